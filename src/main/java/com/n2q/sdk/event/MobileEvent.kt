/*
 * Sends analytics events both to Firebase and to the SDK log, but only while MobileConfig enables
 * tracking and a context exists. The install event is guarded by a flag kept in Hawk.
 */
package com.n2q.sdk.event

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.n2q.sdk.Logged
import com.n2q.sdk.MobileConfig
import com.orhanobut.hawk.Hawk

/**
 * Sends the SDK's events to Firebase Analytics while tracking is enabled.
 */
object MobileEvent {

    private const val HAWK_INSTALL = "HAWK_TRACKING_INSTALL"

    /**
     * Sent once, on the first start after install.
     */
    fun trackingInstall() {
        if (!MobileConfig.enableTracking() || Hawk.get(HAWK_INSTALL, false)) return
        // The flag is set before the event is sent; while tracking is off it stays unset, so the
        // install can still be sent later once tracking is on.
        Hawk.put(HAWK_INSTALL, true)
        tracking("app_install", Bundle())
    }

    fun trackingRequest(format: String, mediator: String, position: String, placement: String) {
        tracking("ad_request", adBundle(format, mediator, position, placement))
    }

    fun trackingImpression(format: String, mediator: String, position: String, placement: String) {
        tracking("ad_impression", adBundle(format, mediator, position, placement))
    }

    /**
     * Request and impression events carry the same four string parameters.
     */
    private fun adBundle(format: String, mediator: String, position: String, placement: String) = Bundle().apply {
        putString("format", format)
        putString("mediator", mediator)
        putString("position", position)
        putString("placement", placement)
    }

    private fun tracking(name: String, params: Bundle) {
        if (!MobileConfig.enableTracking()) return
        val context = MobileConfig.context() ?: return
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
        Logged.event(name, params)
    }
}
