/*
 * Loads and shows AdMob ads for one format and position, on top of the shared state that AdModel
 * holds. loadAdmob records a request, clears any held ad, starts a timeout and sends the request
 * to the loader for the format. Each loader reports its result through onCallbackLoaded or
 * onCallbackError, which fill or leave empty the shared mAdResult. showAdmob reads mAdResult,
 * casts it to the SDK type that the format implies, and shows it. It then starts a fresh load at
 * once, so each loaded ad is shown at most once.
 */
package com.n2q.sdk.ads.model

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.n2q.sdk.Logged
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.R
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.ads.network.AdNetwork
import com.n2q.sdk.ads.network.AdmobNetwork
import com.n2q.sdk.event.MobileEvent
import java.util.HashMap

/**
 * An AdModel for the AdMob network; which ad unit it loads comes from idAd, and the loaded ad
 * object is kept in mAdResult between a load and the next show.
 */
class AdmobModel(
    format: AdModel.AdFormat,
    position: String,
    ids: HashMap<String, String>,
) : AdModel(format, position, ids) {

    /**
     * In test mode the ad unit id depends only on the format, so all three banner sizes share one
     * test id. Otherwise it is the AD_MOB entry of ids, or an empty string when that key is
     * missing.
     */
    override fun idAd() = if (!MobileConfig.enableTest()) (ids[AdUtil.AD_MOB]
        ?: "") else when (format) {
        AdFormat.BANNER, AdFormat.BANNER_FULL, AdFormat.BANNER_LARGE -> AdmobNetwork.BANNER_TEST
        AdFormat.INTERSTITIAL -> AdmobNetwork.INTERSTITIAL_TEST
        AdFormat.APP_OPEN -> AdmobNetwork.APP_OPEN_TEST
        AdFormat.REWARDED -> AdmobNetwork.REWARD_TEST
        AdFormat.NATIVE -> AdmobNetwork.NATIVE_TEST
    }

    fun loadAdmob(activity: Activity, adRequest: AdRequest, callback: AdNetwork.LoadAdCallback? = null) {
        MobileEvent.trackingRequest(
            format = "$format",
            mediator = AdUtil.AD_MOB,
            position = position,
            placement = idAd()
        )
        Logged.ad(
            action = Logged.AD_LOADING,
            typeNetwork = Logged.AD_MOB,
            typeAd = format,
            position = position,
            idAd = idAd()
        )
        // Clearing mAdResult first means a showAdmob call that arrives while this load is still
        // running takes the load branch rather than showing an older ad.
        mAdResult = null
        isTimeOutLoadAd = false
        // Drops any timeout still pending from an earlier load, so only the timer for this load is
        // queued.
        mHandlerLoadAd.removeCallbacksAndMessages(null)
        // If nothing removes this runnable within MobileConfig.timeOut(), the same callback
        // receives AdError.timeOut(). The reset of isTimeOutLoadAd just above lets that flag
        // describe this load alone.
        mHandlerLoadAd.postDelayed(
            { onCallbackError(Logged.AD_MOB, callback, AdError.timeOut()) },
            MobileConfig.timeOut()
        )

        // The when is exhaustive over AdFormat, so each format reaches exactly one loader. Only
        // the banner sizes differ here, and only in the AdSize they pass.
        when (format) {
            AdFormat.APP_OPEN -> loadAppOpen(activity, adRequest, callback)
            AdFormat.INTERSTITIAL -> loadInterstitial(activity, adRequest, callback)
            AdFormat.BANNER -> loadBanner(activity, adRequest, AdSize.BANNER, callback)
            AdFormat.BANNER_FULL -> loadBanner(activity, adRequest, AdSize.FULL_BANNER, callback)
            AdFormat.BANNER_LARGE -> loadBanner(activity, adRequest, AdSize.LARGE_BANNER, callback)
            AdFormat.NATIVE -> loadNative(activity, callback)
            AdFormat.REWARDED -> loadRewarded(activity, adRequest, callback)
        }
    }

    private fun loadAppOpen(
        activity: Activity,
        adRequest: AdRequest,
        callback: AdNetwork.LoadAdCallback?
    ) {
        // App open ads are requested in portrait orientation only. Either outcome is passed
        // through the shared callbacks and tagged AD_MOB.
        AppOpenAd.load(activity,
            idAd(),
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    onCallbackLoaded(Logged.AD_MOB, appOpenAd, callback)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onCallbackError(Logged.AD_MOB, callback, AdError.loadFail())
                }
            })
    }

    private fun loadInterstitial(
        activity: Activity,
        adRequest: AdRequest,
        callback: AdNetwork.LoadAdCallback?
    ) {
        InterstitialAd.load(
            activity,
            idAd(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    onCallbackLoaded(Logged.AD_MOB, interstitialAd, callback)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onCallbackError(Logged.AD_MOB, callback, AdError.loadFail())
                }
            })
    }

    private fun loadBanner(
        activity: Activity,
        adRequest: AdRequest,
        adSize: AdSize,
        callback: AdNetwork.LoadAdCallback?
    ) {
        // A new AdView is built on each load, so an AdView already placed in a layout is never
        // reused for the next request.
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.adUnitId = idAd()
        adView.loadAd(adRequest)
        // The listener is attached after loadAd is called. Its success path hands the AdView
        // itself to onCallbackLoaded, which is the object that showBanner later casts and adds to
        // a parent.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onCallbackLoaded(Logged.AD_MOB, adView, callback)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onCallbackError(Logged.AD_MOB, callback, AdError.loadFail())
            }
        }
    }

    private fun loadNative(activity: Activity, callback: AdNetwork.LoadAdCallback?) {
        // forNativeAd hands each NativeAd straight to onCallbackLoaded. Failures come only through
        // the AdListener that is added below.
        val builder = AdLoader.Builder(activity, idAd())
            .forNativeAd { onCallbackLoaded(Logged.AD_MOB, it, callback) }
        builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onCallbackError(Logged.AD_MOB, callback, AdError.loadFail())
            }
        }).build()
        // This loader builds its own empty AdRequest and does not use the adRequest passed to
        // loadAdmob.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadRewarded(
        activity: Activity,
        adRequest: AdRequest,
        callback: AdNetwork.LoadAdCallback?
    ) {
        // Only the load is handled here. The reward itself is wired up when the ad is shown, in
        // showRewarded.
        RewardedAd.load(
            activity,
            idAd(),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    onCallbackLoaded(Logged.AD_MOB, rewardedAd, callback)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onCallbackError(Logged.AD_MOB, callback, AdError.loadFail())
                }
            })
    }

    // ------------- Show

    fun showAdmob(
        activity: Activity,
        adRequest: AdRequest,
        viewParent: ViewGroup? = null,
        callback: MobileAds.ShowAdCallback? = null
    ) {
        // The showing log entry is written on every call, including calls that end up only
        // starting a load.
        Logged.ad(
            action = Logged.AD_SHOWING,
            typeNetwork = Logged.AD_MOB,
            typeAd = format,
            position = position,
            idAd = idAd()
        )
        // With nothing loaded, this call only starts a load and shows nothing. After a show, the
        // reload clears mAdResult, so a shown ad is never shown again. The reload passes no
        // callback, so its result reaches no listener. A banner or native ad with no parent, or a
        // rewarded ad with no callback, is not shown and stays loaded.
        if (mAdResult == null) {
            loadAdmob(activity, adRequest)
        } else {
            // Each branch casts mAdResult to the type its loader stored. This is why format must
            // not change between a load and a show.
            when (format) {
                AdFormat.APP_OPEN -> showAppOpen(activity)
                AdFormat.INTERSTITIAL -> showInterstitial(activity)
                AdFormat.BANNER, AdFormat.BANNER_FULL, AdFormat.BANNER_LARGE -> showBanner(
                    viewParent ?: return
                )
                AdFormat.NATIVE -> showNative(activity, viewParent = viewParent ?: return)
                AdFormat.REWARDED -> showRewarded(activity, callback ?: return)
            }
            // Runs only when no early return was taken above. It passes no callback and starts a
            // new timeout.
            loadAdmob(activity, adRequest)
        }
    }

    private fun showAppOpen(activity: Activity) {
        (mAdResult as AppOpenAd).show(activity)
        // The impression is tracked as soon as show() is called, not when the SDK reports that the
        // ad appeared.
        MobileEvent.trackingImpression(
            format = "$format",
            mediator = AdUtil.AD_MOB,
            position = position,
            placement = idAd()
        )
    }

    private fun showInterstitial(activity: Activity) {
        (mAdResult as InterstitialAd).show(activity)
        // As with app open ads, the impression is counted right after show() is requested.
        MobileEvent.trackingImpression(
            format = "$format",
            mediator = AdUtil.AD_MOB,
            position = position,
            placement = idAd()
        )
    }

    private fun showBanner(viewParent: ViewGroup) {
        try {
            // The banner fills the parent's width, and its height wraps the ad size that was
            // chosen at load time.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clearing the parent first means the parent holds only this banner, placed at index
            // 0.
            viewParent.removeAllViews()
            viewParent.addView(
                mAdResult as AdView,
                0,
                layoutParams
            )
            MobileEvent.trackingImpression(
                format = "$format",
                mediator = AdUtil.AD_MOB,
                position = position,
                placement = idAd()
            )
        } catch (e: Exception) {
        }
    }

    private fun showNative(
        activity: Activity?,
        layoutIds: NativeAdView? = null,
        viewParent: ViewGroup
    ) {
        // If the activity is null, nothing is shown and no impression is tracked.
        activity ?: return
        // showAdmob never passes layoutIds, so on that path the default layout_native_admob is
        // always inflated. It is inflated with a null root, so the layout params below set its
        // size.
        val nativeAd = mAdResult as NativeAd
        val adView = layoutIds ?: activity.layoutInflater.inflate(
            R.layout.layout_native_admob, null
        ) as NativeAdView
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The views are filled before the view is attached, and the parent is emptied so that only
        // this ad remains in it.
        populateUnifiedNativeAdView(nativeAd, adView)
        viewParent.removeAllViews()
        viewParent.addView(adView, layoutParams)
        MobileEvent.trackingImpression(
            format = "$format",
            mediator = AdUtil.AD_MOB,
            position = position,
            placement = idAd()
        )
    }

    /**
     * The lambda is the SDK reward listener, so onRewarded(true) fires only when the user earns
     * the reward. It never fires just because the ad is closed.
     */
    private fun showRewarded(activity: Activity, callback: MobileAds.ShowAdCallback) {
        (mAdResult as RewardedAd).show(activity) { callback.onRewarded(true) }
        MobileEvent.trackingImpression(
            format = "$format",
            mediator = AdUtil.AD_MOB,
            position = position,
            placement = idAd()
        )
    }

    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        // Each asset view is looked up by id inside the inflated layout and registered with the
        // NativeAdView, so the SDK knows which view shows which asset.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Some assets are guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        nativeAd.mediaContent?.let {
            adView.mediaView?.mediaContent = it
        }

        // A missing optional asset is set to INVISIBLE rather than GONE, so its space in the
        // layout is kept and the other views do not shift.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // For the icon, the image is set before the view is made visible. A present icon with a
        // null drawable still ends up visible but empty.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, so it is converted to Float for the RatingBar. For example, a
        // rating of 4.5 becomes 4.5f.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }
}
