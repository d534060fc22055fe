/*
 * Checks MainActivity's frame. The test covers the two tabs with Video shown first, the AdMob
 * banner, the premium and menu buttons, the back-press rule for leaving the app, and the storage
 * permission gate. AppTest grants storage permission, so the permission tests deny it first.
 * Requests then go out as an activity intent, and answer() plays back the user's choice as that
 * request's result. settle() draws the window so the drawer's slide reaches its end before
 * isDrawerOpen is read.
 */
package com.downloader.videotiktok

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.PremiumActivity
import com.downloader.videotiktok.utils.Constants
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.n2q.sdk.billing.BillingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {
    @Test
    fun mainOpensOnVideoWithBannerPremiumAndMenu() {
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // Tab 0 is Download and tab 1 is Video, and the pager opens on 1.
        assertEquals(listOf("Download", "Video"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val banner = main.findViewById<ViewGroup>(R.id.rl_ad_banner).getChildAt(0) as AdView
        // The banner's unit id contains "banner", ignoring case.
        assertTrue(banner.adUnitId.contains("banner", true))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_right).visibility)
        main.findViewById<View>(R.id.btn_right).performClick()
        assertEquals(PremiumActivity::class.java.name, nextStarted()?.component?.className)
        main.findViewById<View>(R.id.btn_left).performClick()
        settle(main)
        assertTrue(main.findViewById<DrawerLayout>(R.id.layout_drawer).isDrawerOpen(GravityCompat.START))
        // The purchase flag takes effect on resume and hides the premium button as INVISIBLE; it
        // is set back to false because it is process-wide.
        BillingUtil.isPurchase(true)
        controller.pause().resume()
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.btn_right).visibility)
        BillingUtil.isPurchase(false)
    }

    @Test
    fun backClosesDrawerAndTwiceWithinTwoSecondsExits() {
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.btn_left).performClick()
        settle(main)
        main.onBackPressed()
        settle(main)
        assertFalse(main.findViewById<DrawerLayout>(R.id.layout_drawer).isDrawerOpen(GravityCompat.START))
        // Each wait of 2100 ms is longer than the two-second window, so the next press starts a
        // new window.
        idle(2100)
        main.onBackPressed()
        assertEquals(main.getString(R.string.back_to_exit_app), toast())
        idle(2100)
        main.onBackPressed()
        // The press after the wait only shows the toast again; the press straight after it
        // finishes the activity.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun storageGateShowsRequestViewUntilGranted() {
        shadowOf(app).denyPermissions(*Constants.PERMISSIONS_STORAGE)
        val main = start(MainActivity::class.java).get()
        // Rationale on means the denial is not final, so the in-screen request view is shown and
        // no settings dialog opens.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)
        answer(main, PackageManager.PERMISSION_DENIED)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_permission).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_view).visibility)
        main.findViewById<View>(R.id.btn_request).performClick()
        shadowOf(app).grantPermissions(*Constants.PERMISSIONS_STORAGE)
        answer(main, PackageManager.PERMISSION_GRANTED)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_permission).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_view).visibility)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun permanentlyDeniedStorageLeadsToAppSettings() {
        shadowOf(app).denyPermissions(*Constants.PERMISSIONS_STORAGE)
        val main = start(MainActivity::class.java).get()
        // Without a rationale the denial is taken as final, and the app offers a dialog that leads
        // to its settings page.
        answer(main, PackageManager.PERMISSION_DENIED)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_open_settings).performClick()
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.downloader.videotiktok", settings.dataString)
        assertFalse(dialog.isShowing)
    }

    /** The user's answer on the system permission screen that the app opened last. */
    private fun answer(main: Activity, result: Int) {
        val request = nextStarted()!!
        val extra = "android.content.pm.extra.REQUEST_PERMISSIONS_" // PackageManager's hidden extras
        val names = request.getStringArrayExtra(extra + "NAMES")!!
        // Every permission named in the request gets the same result, as if the user answered all
        // of them at once.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(extra + "NAMES", names).putExtra(extra + "RESULTS", IntArray(names.size) { result }))
        idle()
    }

    /** Lets the drawer slide to its end; the host draws no frames itself, and drawers move while drawn. */
    private fun settle(main: Activity) {
        idle(500)
        main.window.decorView.draw(Canvas())
        idle()
    }
}
