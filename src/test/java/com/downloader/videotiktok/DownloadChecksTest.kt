/*
 * Drives the Download tab of MainActivity through tapDownload and checks the refusals: no network,
 * an empty or non-TikTok link, and a new link while a download is running. The activity is started
 * on the first tap of a test and kept in main, so later taps in the same test reuse that screen. A
 * refusal shows up as a toast or as the no-internet view; a dialog opens only when the link gets
 * through.
 */
package com.downloader.videotiktok

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.dialog.DownloadingDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// What the Download button checks before it opens the preview.
class DownloadChecksTest : AppTest() {
    private lateinit var main: MainActivity

    private fun visibility(id: Int) = main.findViewById<View>(id).visibility

    /** Opens the Download tab, types [link] and taps Download. */
    private fun tapDownload(link: String) {
        // The first tap starts Main and selects tab 0, Download; the idle lets the fragment finish
        // resuming before the field is used.
        if (!::main.isInitialized) {
            main = start(MainActivity::class.java).get()
            main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
            idle()
        }
        main.findViewById<EditText>(R.id.edt_input_link).setText(link)
        main.findViewById<View>(R.id.btn_download).performClick()
    }

    @Test
    fun offlineShowsNoInternetUntilTryAgainFindsANetwork() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // The live network info is kept so it can be restored later, when Try again should
        // succeed.
        val online = manager.activeNetworkInfo
        val network = shadowOf(manager)
        network.setActiveNetworkInfo(null)
        tapDownload(PreviewTest.LINK)
        assertEquals(View.VISIBLE, visibility(R.id.no_internet))
        assertEquals(View.GONE, visibility(R.id.v_container))
        main.findViewById<View>(R.id.btn_try).performClick()
        // Try again while still offline keeps the no-internet view up.
        assertEquals(View.VISIBLE, visibility(R.id.no_internet))
        network.setActiveNetworkInfo(online)
        main.findViewById<View>(R.id.btn_try).performClick()
        assertEquals(View.GONE, visibility(R.id.no_internet))
        assertEquals(View.VISIBLE, visibility(R.id.v_container))
        // Neither the offline tap nor the successful retry opens a preview dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun emptyOrForeignLinkIsRefused() {
        tapDownload("")
        assertEquals(app.getString(R.string.error_enter_url), toast())
        tapDownload("https://example.com/watch/1")
        assertEquals(app.getString(R.string.error_format_url), toast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun linkWhileDownloadRunsIsRefused() {
        tapDownload(PreviewTest.LINK)
        val preview = ShadowDialog.getLatestDialog()
        // The preview's Download button enables only once the link's details have arrived. Tapping
        // it starts a download, so the next tap on the tab is refused while the DownloadingDialog
        // stays the latest dialog.
        idleUntil { preview.findViewById<View>(R.id.btn_download).isEnabled }
        preview.findViewById<View>(R.id.btn_download).performClick()
        tapDownload(PreviewTest.LINK)
        assertEquals(app.getString(R.string.toast_checking_download_complete), toast())
        assertTrue(ShadowDialog.getLatestDialog() is DownloadingDialog)
    }
}
