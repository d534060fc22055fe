// Stand-in for the Google Mobile Ads app open ad: loads answer on the main looper, show shows nothing.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.answerLoad

class AppOpenAd private constructor() {
    fun show(activity: Activity) {}

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        fun load(context: Context, adUnitId: String, adRequest: AdRequest, orientation: Int, callback: AppOpenAdLoadCallback) =
            answerLoad(adUnitId, { callback.onAdLoaded(AppOpenAd()) }, { callback.onAdFailedToLoad(it) })
    }
}
