/*
 * SDK copy of the connectivity check that takes its context from MobileConfig; a missing context
 * or manager also gives false.
 */
package com.n2q.sdk

import android.content.Context
import android.net.ConnectivityManager

object MobileApp {
    @Suppress("DEPRECATION")
    fun internetAvailable(): Boolean {
        val manager = MobileConfig.context()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
