// Stand-in for the Google Mobile Ads rewarded ad: loads answer on the main looper, show shows and grants nothing.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.answerLoad

class RewardedAd private constructor() {
    fun show(activity: Activity, onUserEarnedReward: () -> Unit) {}

    companion object {
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) =
            answerLoad(adUnitId, { callback.onAdLoaded(RewardedAd()) }, { callback.onAdFailedToLoad(it) })
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
