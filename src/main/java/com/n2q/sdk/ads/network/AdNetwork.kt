/*
 * Defines the contract for each ad network: initAd builds the network's models from a config
 * class, then loadAd and showAd act on the model for a position. LoadAdCallback's no-op defaults
 * let callers override only what they need.
 */
package com.n2q.sdk.ads.network

import android.app.Activity
import android.view.ViewGroup
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.IAdConfig
import com.n2q.sdk.ads.MobileAds

abstract class AdNetwork {
    enum class Type {
        None, Admob, IronSource
    }

    abstract fun initAd(adConfig: Class<out IAdConfig>)

    abstract fun loadAd(activity: Activity, position: String, callback: LoadAdCallback? = null)

    abstract fun showAd(
        activity: Activity,
        position: String,
        viewParent: ViewGroup? = null,
        callback: MobileAds.ShowAdCallback? = null
    )

    abstract class LoadAdCallback {
        open fun onLoaded() {}

        open fun onLoadError(error: AdError.LoadAdError) {}
    }
}
