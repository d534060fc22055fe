/*
 * Writes formatted SDK diagnostics to Android's error log under four tags (ad, billing, REST API,
 * event). Each function does nothing unless MobileConfig.enableLog() returns true.
 */
package com.n2q.sdk

import android.util.Log

object Logged {

    const val AD_MOB = "AD_MOB"
    const val IRON_SOURCE = "IRON_SOURCE"

    /**
     * The four action labels are all 11 characters long, padded with spaces, so the bracketed
     * action column lines up across ad log lines.
     */
    const val AD_LOADING = "AD_LOADING "
    const val AD_LOADED = "AD_LOADED  "
    const val AD_LOAD_ERROR = "AD_LOAD_ERR"
    const val AD_SHOWING = "AD_SHOWING "

    fun ad(
        action : String = "",
        typeNetwork : String = "",
        typeAd : Any = "",
        position : String = "",
        idAd: String = ""
    ) {
        // Logging stays off until the host app enables it, because MobileConfig starts with
        // mEnableLog false.
        if (!MobileConfig.enableLog()) return
        Log.e("MOBILE_AD", "[$action] [$typeNetwork - $typeAd - $idAd]  [$position]")
    }

    fun billing(
        action : String = "",
        value : Any = ""
    ) {
        if (!MobileConfig.enableLog()) return
        Log.e("MOBILE_BILLING", "[$action] - [$value]")
    }

    fun restApi(
        key : String = "",
        value : Any = ""
    ) {
        if (!MobileConfig.enableLog()) return
        Log.e("MOBILE_REST_API", "[$key] - $value")
    }

    fun event(
        function: String = "",
        value : Any = ""
    ) {
        if (!MobileConfig.enableLog()) return
        Log.e("MOBILE_EVENT", "[$function] - $value")
    }
}
