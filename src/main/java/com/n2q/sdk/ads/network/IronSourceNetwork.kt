/*
 * Routes IronSource loads and shows by position to IronSourceModel instances built in initAd, the
 * same way the AdMob network does. The first loadAd on an instance also sets the IronSource user
 * id, guarded by mIsInit.
 */
package com.n2q.sdk.ads.network

import android.app.Activity
import android.view.ViewGroup
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.ArrayUtil
import com.n2q.sdk.ads.IAdConfig
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.ads.model.IronSourceModel

class IronSourceNetwork : AdNetwork() {

    /**
     * Set on the first loadAd and never reset, so the user id is set once per instance.
     */
    private var mIsInit = false

    private val mIronSourceModels = ArrayList<IronSourceModel>()

    companion object {
        const val ADVERTISER_ID = "00000000-0000-0000-0000-000000000000"
        const val APP_KEY = "YOUR_IRONSOURCE_APP_KEY"
    }

    override fun initAd(adConfig: Class<out IAdConfig>) {
        if (AdUtil.adModels().isNotEmpty()) {
            with(ArrayUtil) { mIronSourceModels.addAllIronSourceModels(AdUtil.adModels()) }
        } else {
            // The config class is only instantiated when AdUtil supplies no models, so it needs an
            // accessible no-argument constructor.
            with(ArrayUtil) { mIronSourceModels.addAllIronSourceModels(
                adConfig.newInstance().adModels()
            ) }
        }
        // Client-side callbacks are switched on in the adapter config after the models are built.
        SupersonicConfig.getConfigObj().clientSideCallbacks = true
    }

    override fun loadAd(activity: Activity, position: String, callback: LoadAdCallback?) {
        if (!mIsInit) {
            mIsInit = true
            // Test mode uses the fixed ADVERTISER_ID; otherwise the advertiser id is read from the
            // SDK for this activity.
            IronSource.setUserId(
                if (MobileConfig.enableTest()) ADVERTISER_ID
                else IronSource.getAdvertiserId(activity)
            )
        }
        // The first matching position wins; a position with no model fails through noPosition.
        for (item in mIronSourceModels) {
            if (item.position == position) {
                item.loadIronSource(activity, callback)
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
        // An unknown position is silently ignored, and the show callback is never called.
        for (item in mIronSourceModels) {
            if (item.position == position) {
                item.showIronSource(activity, viewParent, callback)
                break
            }
        }
    }
}
