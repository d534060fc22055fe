/*
 * Describes one ad slot by format, placement label and per-network unit ids, and reports its load
 * outcome once. Callers report a result through onCallbackLoaded or onCallbackError. The first of
 * these calls sets isTimeOutLoadAd, logs and notifies the callback, and later calls stay silent.
 */
package com.n2q.sdk.ads.model

import android.os.Handler
import android.os.Looper
import com.n2q.sdk.Logged
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.network.AdNetwork

open class AdModel(
    internal var format: AdFormat,
    internal var position: String,
    internal var ids: HashMap<String, String>,
) {
    /**
     * Wraps a single id in a map keyed by AdUtil.AD_MOB.
     */
    constructor(format: AdFormat, position: String, id: String) : this(format, position, hashMapOf(AdUtil.AD_MOB to id))

    internal var mAdResult: Any? = null
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    internal val mHandlerLoadAd = Handler(Looper.getMainLooper())

    // Set once a load result has been reported, so later callbacks are ignored
    internal var isTimeOutLoadAd = false

    enum class AdFormat {
        APP_OPEN, INTERSTITIAL, BANNER, BANNER_FULL, BANNER_LARGE, NATIVE, REWARDED
    }

    override fun toString(): String {
        return "${format.string()} \t [$position] \t ${ids.entries}"
    }

    private fun logAdLoaded(typeNetwork: String) {
        Logged.ad(Logged.AD_LOADED, typeNetwork, format, position, idAd())
    }

    private fun logAdLoadError(typeNetwork: String, error: AdError.LoadAdError) {
        Logged.ad(Logged.AD_LOAD_ERROR, "$error - $typeNetwork", format, position, idAd())
    }

    // Fixed-width labels keep the log columns aligned
    fun AdFormat.string(): String {
        return when (this) {
            AdFormat.APP_OPEN -> "APP_OPEN    "
            AdFormat.INTERSTITIAL -> "INTERSTITIAL"
            AdFormat.BANNER -> "BANNER      "
            AdFormat.BANNER_FULL -> "BANNER_FULL "
            AdFormat.BANNER_LARGE -> "BANNER_LARGE"
            AdFormat.NATIVE -> "NATIVE      "
            AdFormat.REWARDED -> "REWARDED    "
        }
    }

    /**
     * The base returns an empty string, so log lines show no id unless a subclass overrides this.
     */
    internal open fun idAd(): String {
        return ""
    }

    internal fun onCallbackError(typeNetwork: String, callback: AdNetwork.LoadAdCallback?, error: AdError.LoadAdError) {
        if (!isTimeOutLoadAd) {
            isTimeOutLoadAd = true
            logAdLoadError(typeNetwork, error)
            callback?.onLoadError(error)
        }
    }

    internal fun onCallbackLoaded(typeNetwork: String, adResult: Any, callback: AdNetwork.LoadAdCallback?) {
        // Stored before the flag check, so a late result still replaces mAdResult without
        // notifying the callback again.
        mAdResult = adResult
        if (!isTimeOutLoadAd) {
            isTimeOutLoadAd = true
            logAdLoaded(typeNetwork)
            callback?.onLoaded()
        }
    }

}
