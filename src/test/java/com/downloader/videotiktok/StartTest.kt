/*
 * Checks how the splash screen routes each launch using two Hawk markers and the purchase flag. A
 * first run shows Start, which writes OPEN_FIRST_APP and opens Tips. With both markers set, an
 * unpaid user gets Premium and then Main, while a paid user gets only Main. The loading view stays
 * up until the app-open ad for _id_start loads, and Start still appears when there is no network.
 */
package com.downloader.videotiktok

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.PremiumActivity
import com.downloader.videotiktok.ui.activity.SplashActivity
import com.downloader.videotiktok.ui.activity.TipsActivity
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.billing.BillingUtil
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class StartTest : AppTest() {

    @Test
    fun firstRunShowsStartThenTips() {
        val splash = start(SplashActivity::class.java).get()
        val btnStart = splash.findViewById<View>(R.id.btn_start)
        assertEquals(View.VISIBLE, btnStart.visibility)
        btnStart.performClick()
        // Start writes 17933 under OPEN_FIRST_APP, and the other tests preset that value to skip
        // the first-run step.
        assertEquals(17933, Hawk.get<Int>("OPEN_FIRST_APP"))
        assertEquals(TipsActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchGoesToMainThenPremium() {
        Hawk.put("OPEN_FIRST_APP", 17933)
        Hawk.put("OPEN_TIP", 19678)
        start(SplashActivity::class.java)
        // The intents are read in start order, Premium first, and the assertNull confirms there is
        // no third one.
        assertEquals(PremiumActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
    }

    @Test
    fun splashShowsLoadingUntilAppOpenAdLoads() {
        MobileConfig.enableLog(true)
        // Only create() runs here, so the views are read before anything is allowed to load.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val progress = splash.findViewById<ViewGroup>(R.id.layout_progress)
        val btnStart = splash.findViewById<View>(R.id.btn_start)
        assertNotNull(progress.findViewById(com.n2q.sdk.R.id.pgb_loading))
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.INVISIBLE, btnStart.visibility)
        idle()
        MobileConfig.enableLog(false)
        // The load is confirmed from the MOBILE_AD log: an AD_LOADED line for [_id_start].
        assertTrue(ShadowLog.getLogsForTag("MOBILE_AD").any { "AD_LOADED" in it.msg && "[_id_start]" in it.msg })
        assertEquals(View.INVISIBLE, progress.visibility)
        assertEquals(View.VISIBLE, btnStart.visibility)
    }

    @Test
    fun failedAppOpenAdStillShowsStart() {
        // With no active network the splash must still show Start and must not move on by itself.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = start(SplashActivity::class.java).get()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.btn_start).visibility)
        assertNull(nextStarted())
    }

    /**
     * Markers are added one at a time. A first-run marker other than 17933 keeps the splash on
     * Start. 17933 alone makes the splash finish and open Tips. Adding the tips marker and a
     * purchase sends it straight to Main.
     */
    @Test
    fun storedMarkersRouteLaterLaunches() {
        Hawk.put("OPEN_FIRST_APP", 1)
        assertEquals(View.VISIBLE, start(SplashActivity::class.java).get().findViewById<View>(R.id.btn_start).visibility)
        assertNull(nextStarted())

        Hawk.put("OPEN_FIRST_APP", 17933)
        assertTrue(start(SplashActivity::class.java).get().isFinishing)
        assertEquals(TipsActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())

        Hawk.put("OPEN_TIP", 19678)
        BillingUtil.isPurchase(true)
        start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
    }
}
