/*
 * Routes AdMob loads and shows by position to AdmobModel instances built in initAd, and passes one
 * shared AdRequest to all of them. initAd must run first; until then the list is empty and every
 * loadAd reports noPosition.
 */
package com.n2q.sdk.ads.network

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.ArrayUtil
import com.n2q.sdk.ads.IAdConfig
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.ads.model.AdmobModel

class AdmobNetwork : AdNetwork() {

    companion object {
        const val APP_OPEN_TEST = "ca-app-pub-3940256099942544/3419835294"
        const val BANNER_TEST = "ca-app-pub-3940256099942544/6300978111"
        const val INTERSTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712"
        const val NATIVE_TEST = "ca-app-pub-3940256099942544/2247696110"
        const val REWARD_TEST = "ca-app-pub-3940256099942544/5224354917"
    }

    /**
     * Built once per network instance and passed to every model on both load and show.
     */
    private val mAdRequest: AdRequest = AdRequest.Builder().build()

    private val mAdmobModels = ArrayList<AdmobModel>()

    override fun initAd(adConfig: Class<out IAdConfig>) {
        // Models from AdUtil take precedence. The config class is instantiated by reflection only
        // when AdUtil has none, so it needs an accessible no-argument constructor.
        if (AdUtil.adModels().isNotEmpty()) {
            with(ArrayUtil) { mAdmobModels.addAllAdmobModels(AdUtil.adModels()) }
        } else {
            with(ArrayUtil) { mAdmobModels.addAllAdmobModels(adConfig.newInstance().adModels()) }
        }
    }

    override fun loadAd(activity: Activity, position: String, callback: LoadAdCallback?) {
        // The first model with a matching position wins; later ones with the same position are
        // never reached.
        for (item in mAdmobModels) {
            if (item.position == position) {
                item.loadAdmob(activity, mAdRequest, callback)
                return
            }
        }
        callback?.onLoadError(AdError.noPosition())
    }

    override fun showAd(
        activity: Activity,
        position: String,
        viewParent: ViewGroup?,
        callback: MobileAds.ShowAdCallback?
    ) {
        // Unlike loadAd, an unknown position does nothing here, and the callback is not told.
        for (item in mAdmobModels) {
            if (item.position == position) {
                item.showAdmob(activity, mAdRequest, viewParent, callback)
                break
            }
        }
    }
}
