// Stand-in for the Google Mobile Ads interstitial: loads answer on the main looper, show shows nothing.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.answerLoad

class InterstitialAd private constructor() {
    fun show(activity: Activity) {}

    companion object {
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) =
            answerLoad(adUnitId, { callback.onAdLoaded(InterstitialAd()) }, { callback.onAdFailedToLoad(it) })
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
