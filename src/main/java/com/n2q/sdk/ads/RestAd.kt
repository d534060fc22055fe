/*
 * Requests the ad configuration for a package through RestAPI and relays the result to the
 * caller's callback, allowing only one request in flight.
 */
package com.n2q.sdk.ads

import com.n2q.sdk.rest.RestAPI

object RestAd {

    interface RestAdCallback {
        fun onResponse(jsonData: String)
        fun onError(error: String)
    }

    private var isRequest = false

    fun requestAdConfig(packageName: String, callback: RestAdCallback) {
        // A call made while one is pending returns without invoking any callback.
        if (isRequest) return
        isRequest = true

        RestAPI.requestAPI(
            callback = object : RestAPI.RestAPICallback {
                override fun onResponse(jsonData: String) {
                    callback.onResponse(jsonData)
                    // The flag clears only after the caller's callback returns, so calling
                    // requestAdConfig from inside that callback is ignored.
                    isRequest = false
                }
                override fun onError(error: String) {
                    callback.onError(error)
                    isRequest = false
                }
            },
            RestAPI.DataItem("path", "\\/api/config"),
            RestAPI.DataItem("package_name", packageName)
        )
    }
}
