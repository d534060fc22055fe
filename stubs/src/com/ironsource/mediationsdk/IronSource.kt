// Stand-in for the IronSource mediation SDK: loads answer on the main looper (loaded when init had an app key), shows show nothing.
package com.ironsource.mediationsdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

object IronSource {
    enum class AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private var appKey = ""
    private var interstitialListener: InterstitialListener? = null
    private var rewardedVideoListener: RewardedVideoListener? = null

    /** Runs the answer on the main looper, with whether the last init had an app key. */
    private fun answer(block: (loaded: Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post { block(appKey.isNotEmpty()) }
    }

    private fun loadError() = IronSourceError(510, "No app key given to init")

    /**
     * Only the key is kept here and adUnits is ignored, so any non-empty key makes later loads
     * succeed. The SDK instead initializes the listed ad units.
     */
    fun init(activity: Activity, appKey: String, vararg adUnits: AD_UNIT) {
        this.appKey = appKey
    }

    fun setUserId(userId: String) {}

    fun getAdvertiserId(context: Context) = ""

    fun shouldTrackNetworkState(context: Context, track: Boolean) {}

    fun setInterstitialListener(listener: InterstitialListener) {
        interstitialListener = listener
    }

    fun loadInterstitial() = answer {
        if (it) interstitialListener?.onInterstitialAdReady()
        else interstitialListener?.onInterstitialAdLoadFailed(loadError())
    }

    /**
     * Shows nothing and calls no listener here, so onInterstitialAdOpened and
     * onInterstitialAdClosed never fire, unlike the SDK's show.
     */
    fun showInterstitial() {}

    fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity, size)

    fun loadBanner(banner: IronSourceBannerLayout) = answer {
        if (it) banner.bannerListener?.onBannerAdLoaded()
        else banner.bannerListener?.onBannerAdLoadFailed(loadError())
    }

    fun setRewardedVideoListener(listener: RewardedVideoListener) {
        rewardedVideoListener = listener
    }

    fun loadRewardedVideo() = answer { rewardedVideoListener?.onRewardedVideoAvailabilityChanged(it) }

    fun showRewardedVideo() {}
}

class ISBannerSize private constructor(val heightDp: Int) {
    var isAdaptive = false

    companion object {
        @JvmField val BANNER = ISBannerSize(50)
        @JvmField val LARGE = ISBannerSize(90)
        @JvmField val SMART = ISBannerSize(50)
    }
}

class IronSourceBannerLayout internal constructor(activity: Activity, size: ISBannerSize) :
    FrameLayout(activity) {
    internal var bannerListener: BannerListener? = null

    init {
        minimumHeight = (size.heightDp * resources.displayMetrics.density).toInt()
    }

    fun setBannerListener(listener: BannerListener) {
        bannerListener = listener
    }
}
