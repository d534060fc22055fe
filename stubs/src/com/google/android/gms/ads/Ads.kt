// Stand-in for the Google Mobile Ads core types: loads answer on the main looper, a banner is an empty box.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/** Answers a load on the main looper: loaded for a non-empty unit id, failed for an empty one. */
internal fun answerLoad(unitId: String, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (unitId.isNotEmpty()) loaded() else failed(LoadAdError("Empty ad unit id"))
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor(val heightDp: Int) {
    companion object {
        @JvmField val BANNER = AdSize(50)
        @JvmField val FULL_BANNER = AdSize(60)
        @JvmField val LARGE_BANNER = AdSize(100)
    }
}

class LoadAdError(val message: String)

interface MediaContent

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null

    /**
     * Only reserves the banner's height in this stub, with no width and nothing drawn, whereas the
     * SDK's AdView sizes and renders the ad.
     */
    fun setAdSize(adSize: AdSize) {
        minimumHeight = (adSize.heightDp * resources.displayMetrics.density).toInt()
    }

    fun loadAd(adRequest: AdRequest) =
        answerLoad(adUnitId, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
}

class AdLoader private constructor(
    private val unitId: String,
    private val onNativeAd: ((NativeAd) -> Unit)?,
    private val listener: AdListener?
) {
    /**
     * The native ad handed back here carries the unit id as its headline and nothing else, where
     * the SDK's ad carries the advertiser's assets.
     */
    fun loadAd(adRequest: AdRequest) =
        answerLoad(unitId, { onNativeAd?.invoke(NativeAd(unitId)) }, { listener?.onAdFailedToLoad(it) })

    class Builder(context: Context, private val unitId: String) {
        private var onNativeAd: ((NativeAd) -> Unit)? = null
        private var listener: AdListener? = null

        fun forNativeAd(onNativeAd: (NativeAd) -> Unit) = apply { this.onNativeAd = onNativeAd }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(unitId, onNativeAd, listener)
    }
}
