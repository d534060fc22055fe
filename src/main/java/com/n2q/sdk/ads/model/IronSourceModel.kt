/*
 * Loads and shows IronSource ads for one position, choosing the SDK ad unit from the model's
 * format. loadIronSource clears the previous result, arms a timeout and sends each format to a
 * loader that initialises IronSource, attaches a listener and requests the ad. The listeners
 * report through onCallbackLoaded and onCallbackError from AdModel. showIronSource later
 * dispatches by format too: showBanner reads mAdResult for the banner layout, and showRewarded
 * stores showCallback, which the rewarded listener set at load reads. So a load must come before a
 * show.
 */
package com.n2q.sdk.ads.model

import android.app.Activity
import android.view.ViewGroup
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.n2q.sdk.Logged
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.ads.network.AdNetwork
import com.n2q.sdk.ads.network.IronSourceNetwork
import com.n2q.sdk.event.MobileEvent

class IronSourceModel(format: AdModel.AdFormat, position: String, ids: HashMap<String, String>) :
    AdModel(format, position, ids) {

    companion object {
        private const val IRON_SOURCE = "IRON_SOURCE"
    }

    /**
     * Passed as the loaded result for interstitial and rewarded ads, where no ad object is handed
     * over; only banners pass a real object.
     */
    private val adLoaded = "IronSource_AD_LOADED"

    /**
     * Written by showRewarded and read by the rewarded listener, so a reward goes to the callback
     * of the most recent show, or nowhere while this is null.
     */
    private var showCallback: MobileAds.ShowAdCallback? = null

    /**
     * Test mode returns the network's APP_KEY; otherwise the id stored under AdUtil.IRON_SOURCE in
     * ids, or an empty string when that key is absent. The result is used both as the tracked id
     * and as the app key for IronSource.init.
     */
    override fun idAd(): String {
        return if (!MobileConfig.enableTest()) {
            ids[AdUtil.IRON_SOURCE] ?: ""
        } else IronSourceNetwork.APP_KEY
    }

    fun loadIronSource(activity: Activity, callback: AdNetwork.LoadAdCallback? = null) {
        MobileEvent.trackingRequest(format.toString(), AdUtil.IRON_SOURCE, position, idAd())

        Logged.ad(Logged.AD_LOADING, IRON_SOURCE, format, position, idAd())

        // Resets the state from any earlier load and drops its pending timeout, so at most one
        // timeout is queued per model.
        mAdResult = null
        isTimeOutLoadAd = false
        mHandlerLoadAd.removeCallbacksAndMessages(null)
        // The timer is armed before the request, so a load that never answers still ends in a
        // timeOut error after MobileConfig.timeOut() milliseconds.
        mHandlerLoadAd.postDelayed({
            onCallbackError(IRON_SOURCE, callback, AdError.timeOut())
        }, MobileConfig.timeOut())

        // APP_OPEN and NATIVE have no IronSource path here and fail at once with doNotHave; the
        // other five formats go to a real request.
        when (format) {
            AdFormat.APP_OPEN -> loadAppOpen(callback)
            AdFormat.INTERSTITIAL -> loadInterstitial(activity, callback)
            AdFormat.BANNER -> loadBanner(activity, ISBannerSize.BANNER, callback)
            AdFormat.BANNER_FULL -> loadBanner(activity, ISBannerSize.SMART, callback)
            AdFormat.BANNER_LARGE -> loadBanner(activity, ISBannerSize.LARGE, callback)
            AdFormat.NATIVE -> loadNative(callback)
            AdFormat.REWARDED -> loadRewarded(activity, callback)
        }
    }

    private fun loadAppOpen(callback: AdNetwork.LoadAdCallback?) {
        onCallbackError(IRON_SOURCE, callback, AdError.doNotHave())
    }

    private fun loadInterstitial(activity: Activity, callback: AdNetwork.LoadAdCallback? = null) {
        // IronSource is initialised on every load, with only the ad unit this format needs.
        IronSource.init(activity, idAd(), IronSource.AD_UNIT.INTERSTITIAL)

        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdReady() {
                onCallbackLoaded(IRON_SOURCE, adLoaded, callback)
            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                onCallbackError(IRON_SOURCE, callback, AdError.loadFail())
            }

            override fun onInterstitialAdOpened() {}

            override fun onInterstitialAdClosed() {}

            override fun onInterstitialAdShowSucceeded() {}

            override fun onInterstitialAdShowFailed(error: IronSourceError?) {}

            override fun onInterstitialAdClicked() {}
        })

        IronSource.loadInterstitial()
    }

    private fun loadBanner(activity: Activity, adSize: ISBannerSize, callback: AdNetwork.LoadAdCallback? = null) {
        IronSource.init(activity, idAd(), IronSource.AD_UNIT.BANNER)

        // This sets the flag on the ISBannerSize object passed in, so it stays set for any later
        // banner built from the same size.
        adSize.isAdaptive = true

        val banner = IronSource.createBanner(activity, adSize)

        banner.setBannerListener(object : BannerListener {
            override fun onBannerAdLoaded() {
                // The banner layout itself becomes the loaded result, which showBanner later
                // attaches to a parent.
                onCallbackLoaded(IRON_SOURCE, banner, callback)
            }

            override fun onBannerAdLoadFailed(error: IronSourceError?) {
                onCallbackError(IRON_SOURCE, callback, AdError.loadFail())
            }

            override fun onBannerAdClicked() {}

            override fun onBannerAdScreenPresented() {}

            override fun onBannerAdScreenDismissed() {}

            override fun onBannerAdLeftApplication() {}
        })

        IronSource.loadBanner(banner)
    }

    private fun loadNative(callback: AdNetwork.LoadAdCallback? = null) {
        onCallbackError(IRON_SOURCE, callback, AdError.doNotHave())
    }

    private fun loadRewarded(activity: Activity, callback: AdNetwork.LoadAdCallback? = null) {
        IronSource.init(activity, idAd(), IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.shouldTrackNetworkState(activity, true)

        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAdOpened() {}

            override fun onRewardedVideoAdClosed() {}

            // Availability covers both outcomes: true reports a load using the adLoaded marker,
            // and false reports loadFail.
            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                if (available) onCallbackLoaded(IRON_SOURCE, adLoaded, callback)
                else onCallbackError(IRON_SOURCE, callback, AdError.loadFail())
            }

            override fun onRewardedVideoAdStarted() {}

            override fun onRewardedVideoAdEnded() {}

            // The reward is forwarded as true only when a show has stored a callback.
            override fun onRewardedVideoAdRewarded(placement: Placement?) {
                showCallback?.onRewarded(true)
            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {}

            override fun onRewardedVideoAdClicked(placement: Placement?) {}
        })

        IronSource.loadRewardedVideo()
    }

    fun showIronSource(
        activity: Activity,
        viewParent: ViewGroup? = null,
        callback: MobileAds.ShowAdCallback? = null
    ) {
        Logged.ad(Logged.AD_SHOWING, IRON_SOURCE, format, position, idAd())

        // APP_OPEN and NATIVE fall into else and do nothing, so their callback hears nothing. Only
        // the rewarded branch uses the callback.
        when (format) {
            AdFormat.INTERSTITIAL -> showInterstitial()
            AdFormat.BANNER, AdFormat.BANNER_FULL, AdFormat.BANNER_LARGE -> showBanner(viewParent)
            AdFormat.REWARDED -> showRewarded(activity, callback)
            else -> {}
        }
    }

    private fun showInterstitial() {
        // The impression is tracked right after the show call; the listener's show events are
        // empty and are not waited on.
        IronSource.showInterstitial()
        MobileEvent.trackingImpression(format.toString(), AdUtil.IRON_SOURCE, position, idAd())
    }

    private fun showBanner(viewParent: ViewGroup?) {
        if (viewParent == null) return
        // Nor is anything shown while the banner's load is pending or after it failed.
        val banner = mAdResult as? IronSourceBannerLayout ?: return

        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Clearing the parent first leaves this banner as its only child, at full width and
        // content height.
        viewParent.removeAllViews()
        viewParent.addView(banner, 0, params)
        MobileEvent.trackingImpression(format.toString(), AdUtil.IRON_SOURCE, position, idAd())
    }

    private fun showRewarded(activity: Activity, callback: MobileAds.ShowAdCallback? = null) {
        // The listener set at load tells this callback of the reward.
        showCallback = callback
        // As with interstitials, the impression is tracked as soon as the show is requested.
        IronSource.showRewardedVideo()
        MobileEvent.trackingImpression(format.toString(), AdUtil.IRON_SOURCE, position, idAd())
    }
}
