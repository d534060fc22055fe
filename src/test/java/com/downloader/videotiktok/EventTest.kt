/*
 * Checks the SDK's event tracking and its log switch by reading the lines ShadowLog keeps;
 * events() turns each MOBILE_EVENT line into the bracketed name before " -". Tests turn logging
 * and tracking on or off, and restore() puts back tracking on and logging off, because both
 * switches are process-wide.
 */
package com.downloader.videotiktok

import com.downloader.videotiktok.ui.activity.SplashActivity
import com.n2q.sdk.Logged
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.event.MobileEvent
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

// Firebase Analytics on the host takes events but reports none (measurement is disabled there), so
// the events are read from the SDK's log line.
class EventTest : AppTest() {

    /**
     * For example "[app_install] - ..." becomes "[app_install]".
     */
    private fun events() = ShadowLog.getLogsForTag("MOBILE_EVENT").map { it.msg.substringBefore(" -") }

    @After
    fun restore() {
        MobileConfig.enableTracking(true)
        MobileConfig.enableLog(false)
    }

    @Test
    fun splashAdSendsRequestThenImpression() {
        MobileConfig.enableLog(true)
        start(SplashActivity::class.java)
        val startAd = ShadowLog.getLogsForTag("MOBILE_EVENT").map { it.msg }.filter { "position=_id_start" in it }
        // Starting the splash screen logs an ad_request for _id_start, then its ad_impression, in
        // that order.
        assertEquals(listOf("[ad_request]", "[ad_impression]"), startAd.take(2).map { it.substringBefore(" -") })
    }

    @Test
    fun installTrackedOnceAndOnlyWhileTracking() {
        MobileConfig.enableLog(true)
        // App start has already set the install flag, so the trackingInstall call that follows
        // logs nothing.
        assertTrue(Hawk.get("HAWK_TRACKING_INSTALL", false))
        MobileEvent.trackingInstall()
        Hawk.delete("HAWK_TRACKING_INSTALL")
        MobileConfig.enableTracking(false)
        // With the flag deleted but tracking off, neither the install nor the impression is
        // logged.
        MobileEvent.trackingInstall()
        MobileEvent.trackingImpression("BANNER", "am", "_id_banner", "unit")
        assertEquals(emptyList<String>(), events())
        MobileConfig.enableTracking(true)
        MobileEvent.trackingInstall()
        MobileEvent.trackingInstall()
        // With tracking on, only the first of the two install calls logs app_install.
        assertEquals(listOf("[app_install]"), events())
    }

    @Test
    fun logPrintsOnlyWhenEnabled() {
        fun logAll() {
            Logged.ad(Logged.AD_LOADING)
            Logged.billing("billing")
            Logged.restApi("rest")
            Logged.event("event")
        }
        logAll()
        // With logging off, none of the four helpers writes a MOBILE_ line.
        assertEquals(emptyList<String>(), ShadowLog.getLogs().filter { it.tag.startsWith("MOBILE_") })
        MobileConfig.enableLog(true)
        logAll()
        assertEquals(listOf("MOBILE_AD", "MOBILE_BILLING", "MOBILE_REST_API", "MOBILE_EVENT"),
            ShadowLog.getLogs().map { it.tag }.filter { it.startsWith("MOBILE_") })
    }
}
