/*
 * Maps the app's ad placements to ad units for the ad SDK. Each key constant is paired with an ad
 * format and a unit id in `adModels`. `MainApp` and `VideoAdapter` then refer to a placement only
 * by its key.
 */
package com.downloader.videotiktok.ad

import com.n2q.sdk.ads.IAdConfig
import com.n2q.sdk.ads.model.AdModel
import com.n2q.sdk.ads.model.AdModel.AdFormat

class AdConfig : IAdConfig {
    /**
     * Keys name placements rather than ad units. Code that loads or shows an ad must use a key
     * that `adModels` lists.
     */
    companion object {
        const val AD_APP_OPEN = "_id_start"
        const val AD_DOWNLOAD = "_id_download"
        const val AD_PLAY = "_id_play"
        const val AD_CLOSE_POPUP = "_id_closepopup"
        const val AD_TAB_1 = "_it_tab1"
        const val AD_TAB_2 = "_it_tab2"
        const val AD_BANNER = "_id_banner"
    }

    /**
     * Each model gives a format, a key and a unit id. Each key appears once, and `AD_APP_OPEN` is
     * the only app-open entry.
     */
    override fun adModels(): ArrayList<AdModel> {
        return arrayListOf(
                AdModel(AdFormat.APP_OPEN, AD_APP_OPEN, "<APP_OPEN_AD_UNIT_ID>"),
                AdModel(AdFormat.BANNER_FULL, AD_BANNER, "<BANNER_AD_UNIT_ID>"),
                AdModel(AdFormat.INTERSTITIAL, AD_CLOSE_POPUP, "<CLOSE_POPUP_AD_UNIT_ID>"),
                AdModel(AdFormat.INTERSTITIAL, AD_DOWNLOAD, "<DOWNLOAD_AD_UNIT_ID>"),
                AdModel(AdFormat.INTERSTITIAL, AD_PLAY, "<PLAY_AD_UNIT_ID>"),
                AdModel(AdFormat.NATIVE, AD_TAB_1, "<TAB_1_AD_UNIT_ID>"),
                AdModel(AdFormat.NATIVE, AD_TAB_2, "<TAB_2_AD_UNIT_ID>"),
        )
    }
}
