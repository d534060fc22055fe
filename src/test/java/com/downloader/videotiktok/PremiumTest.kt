/*
 * Covers the premium screen and the bought state. The screen starts with the yearly plan checked,
 * and back does not close it. Choosing monthly and pressing Continue queries the monthly product,
 * shows premium_error and leaves the user unpaid. The policy button opens a VIEW intent, and Later
 * appears after a delay and closes the screen. When marked as bought, the splash goes straight to
 * Main, and Main hides its premium buttons and has no ad banner.
 */
package com.downloader.videotiktok

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.PremiumActivity
import com.downloader.videotiktok.ui.activity.SplashActivity
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.billing.BillingUtil
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class PremiumTest : AppTest() {

    @Test
    fun premiumSellsYearlyOrMonthlyAndStaysUnpaid() {
        // Logging lets the billing query show up in ShadowLog under MOBILE_BILLING. It is turned
        // off again at the end.
        MobileConfig.enableLog(true)
        val premium = start(PremiumActivity::class.java).get()
        // Visibility of the check mark inside one plan view, used to tell which plan is selected.
        fun checked(plan: Int) = premium.findViewById<View>(plan).findViewById<View>(R.id.check).visibility
        assertEquals(View.VISIBLE, checked(R.id.premium_year))
        assertEquals(View.INVISIBLE, checked(R.id.premium_moth))
        premium.onBackPressed()
        assertFalse(premium.isFinishing)

        premium.findViewById<View>(R.id.premium_moth).performClick()
        assertEquals(View.INVISIBLE, checked(R.id.premium_year))
        premium.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        assertEquals(premium.getString(R.string.premium_error), toast())
        // The last query line must name the monthly product id, which shows that the selection
        // reached billing.
        assertEquals("[Query Details] - [tiktokdownloader_monthly_premium]",
            ShadowLog.getLogsForTag("MOBILE_BILLING").last { "Query Details" in it.msg }.msg)
        assertFalse(BillingUtil.isPurchased())

        premium.findViewById<View>(R.id.btn_policy).performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted()?.action)
        // Later stays hidden at first and is checked only after 3000 ms have passed.
        idle(3000)
        val later = premium.findViewById<View>(R.id.btn_later)
        assertEquals(View.VISIBLE, later.visibility)
        later.performClick()
        assertTrue(premium.isFinishing)
        MobileConfig.enableLog(false)
    }

    /**
     * Both markers hold the values the Start button and the tips write, so the splash skips those
     * steps. Unlike laterLaunchGoesToMainThenPremium, a purchase means only Main is started.
     */
    @Test
    fun purchaseHidesPremiumAndAds() {
        Hawk.put("OPEN_FIRST_APP", 17933)
        Hawk.put("OPEN_TIP", 19678)
        BillingUtil.isPurchase(true)
        start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
        val main = start(MainActivity::class.java).get()
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.btn_right).visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.btn_premium).visibility)
        assertEquals(0, main.findViewById<ViewGroup>(R.id.rl_ad_banner).childCount)
    }
}
