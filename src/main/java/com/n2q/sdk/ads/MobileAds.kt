/*
 * Loads first check that init ran, that nothing was bought and that the device is online, then
 * walk the network list through a chain of callbacks. The network that loaded a key is kept in
 * mLoadedNetworks so the matching show goes to it, and shows are skipped before init or after a
 * purchase. It also shows app-open ads on return to the foreground and draws a loading bar.
 */
package com.n2q.sdk.ads

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.n2q.sdk.MobileApp
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.R
import com.n2q.sdk.ads.network.AdNetwork
import com.n2q.sdk.billing.BillingUtil

/**
 * Entry point of the SDK's ads: loads go down the networks in priority order until one loads, and
 * a show goes to the network that loaded that key.
 */
object MobileAds {

    interface LoadAdCallback {
        fun onLoaded() {}

        fun onLoadError(error: AdError.LoadAdError) {}
    }

    interface ShowAdCallback {
        fun onRewarded(isRewarded: Boolean)
    }

    /**
     * Set by init; until then load reports initFail and show does nothing.
     */
    private var mAdConfig: Class<out IAdConfig>? = null
    /**
     * A later successful load for the same key replaces the entry.
     */
    private val mLoadedNetworks = HashMap<String, AdNetwork>()

    /**
     * Networks come from the stored remote config ("pr"); without one, AdMob alone serves the
     * app's own models.
     */
    private fun networks(): List<AdNetwork> =
        AdUtil.adNetworks().ifEmpty { listOf(AdUtil.MAP_NETWORK.getValue(AdUtil.AD_MOB)) }

    fun init(adConfig: Class<out IAdConfig>) {
        mAdConfig = adConfig
        // Networks are set up from the config already stored, then set up again after a fresh
        // config from the server is pushed; a failed request leaves the first setup in place.
        networks().forEach { it.initAd(adConfig) }
        RestAd.requestAdConfig(MobileConfig.packageName(), object : RestAd.RestAdCallback {
            override fun onResponse(jsonData: String) {
                AdUtil.push(jsonData)
                networks().forEach { it.initAd(adConfig) }
            }

            override fun onError(error: String) {}
        })
    }

    /**
     * Shows the app-open ad under key each time the app comes back to the foreground.
     */
    fun enableAdOpenApp(key: String) {
        (MobileConfig.context()?.applicationContext as? Application)?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                // Counts started minus stopped activities; moving between two activities keeps it
                // above zero, because the next one starts before the last one stops.
                private var startedActivities = 0
                private var wasInBackground = false

                override fun onActivityStarted(activity: Activity) {
                    // On first launch the count goes from 0 to 1 with wasInBackground false, so no
                    // ad shows; once the last stop sets the flag, the next start from 0 shows the
                    // ad. The flag is never reset, so each later return shows it too.
                    if (startedActivities++ == 0 && wasInBackground) showAppOpen(activity, key)
                }

                override fun onActivityStopped(activity: Activity) {
                    if (--startedActivities == 0) wasInBackground = true
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
    }

    fun load(activity: Activity, nameId: String, callback: LoadAdCallback? = null) {
        val error = when {
            mAdConfig == null -> AdError.initFail()
            BillingUtil.isPurchased() -> AdError.purchased()
            !MobileApp.internetAvailable() -> AdError.noInternet()
            else -> null
        }
        if (error != null) {
            callback?.onLoadError(error)
            return
        }
        // Starts at index 0; networks() is never empty, because it falls back to AdMob alone.
        load(activity, nameId, networks(), 0, callback)
    }

    private fun load(activity: Activity, nameId: String, networks: List<AdNetwork>, index: Int, callback: LoadAdCallback?) {
        networks[index].loadAd(activity, nameId, object : AdNetwork.LoadAdCallback() {
            override fun onLoaded() {
                // With networks [ir, am], where ir fails and am loads, the key maps to am and the
                // caller hears onLoaded once.
                mLoadedNetworks[nameId] = networks[index]
                callback?.onLoaded()
            }

            override fun onLoadError(error: AdError.LoadAdError) {
                // The list captured at the start is kept for the whole chain, and only the last
                // network's error reaches the caller.
                if (index + 1 < networks.size) load(activity, nameId, networks, index + 1, callback)
                else callback?.onLoadError(error)
            }
        })
    }

    fun showBanner(activity: Activity, nameId: String, viewParent: ViewGroup) = show(activity, nameId, viewParent)

    fun showNative(activity: Activity, nameId: String, viewParent: ViewGroup) = show(activity, nameId, viewParent)

    fun showInterstitial(activity: Activity, nameId: String) = show(activity, nameId)

    fun showAppOpen(activity: Activity, nameId: String) = show(activity, nameId)

    private fun show(activity: Activity, nameId: String, viewParent: ViewGroup? = null) {
        // A key that nothing has loaded falls back to the first network in priority order.
        if (mAdConfig == null || BillingUtil.isPurchased()) return
        (mLoadedNetworks[nameId] ?: networks().first()).showAd(activity, nameId, viewParent)
    }

    /**
     * Fills view with the loading layout; a negative percent runs the bar up over the load time out.
     */
    fun loadingPercent(activity: Activity, view: ViewGroup, percent: Int) {
        // Inflated without attaching and added after removeAllViews, so view ends up holding only
        // this layout.
        val layout = activity.layoutInflater.inflate(R.layout.layout_loading_ad, view, false)
        view.removeAllViews()
        view.addView(layout)
        val progress = layout.findViewById<ProgressBar>(R.id.pgb_loading)
        val text = layout.findViewById<TextView>(R.id.txt_loading)
        if (percent >= 0) {
            progress.progress = percent
            text.text = "$percent%"
            return
        }
        // Runs from 0 to the bar's max over MobileConfig.timeOut() milliseconds, with the text
        // following the animated value; with a percent of 40 instead, the bar and the text simply
        // show 40%.
        ObjectAnimator.ofInt(progress, "progress", 0, progress.max).apply {
            duration = MobileConfig.timeOut()
            addUpdateListener { text.text = "${it.animatedValue}%" }
            start()
        }
    }
}
