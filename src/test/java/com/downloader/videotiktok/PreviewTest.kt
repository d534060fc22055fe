/*
 * Tests the preview dialog that Download opens for a pasted link. preview() opens MainActivity,
 * selects the Download tab, types the link, taps Download and casts the latest dialog to
 * PreviewDialog. The cast fails if another dialog is on top. The tests then wait for the video
 * API's answer and check each outcome: a filled dialog, an error toast that closes it, a refusal
 * that keeps Download disabled, or an interstitial logged on Close.
 */
package com.downloader.videotiktok

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.dialog.PreviewDialog
import com.google.android.material.tabs.TabLayout
import com.n2q.sdk.MobileConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// The preview of a link asked from the video API, its failures and Close.
class PreviewTest : AppTest() {

    /** Types [link] on the Download tab, taps Download and returns the preview dialog. */
    private fun preview(link: String): PreviewDialog {
        val main = start(MainActivity::class.java).get()
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // Lets the tab switch complete before the input field is used.
        idle()
        main.findViewById<EditText>(R.id.edt_input_link).setText(link)
        main.findViewById<View>(R.id.btn_download).performClick()
        return ShadowDialog.getLatestDialog() as PreviewDialog
    }

    @Test
    fun previewShowsTitleAuthorAndCover() {
        val dialog = preview(LINK)
        assertTrue(dialog.isShowing)
        // Download is enabled only once the preview data has arrived, so the tests use that as
        // their ready signal.
        idleUntil { dialog.findViewById<View>(R.id.btn_download).isEnabled }
        assertEquals("Sample clip for the local video API", dialog.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("localcreator on TikTok", dialog.findViewById<TextView>(R.id.txt_description).text.toString())
        // A width above zero shows the title was actually laid out, not just given text.
        assertTrue(dialog.findViewById<View>(R.id.txt_title).width > 0)
        idleUntil { dialog.findViewById<ImageView>(R.id.img_thumb).drawable is BitmapDrawable }
    }

    @Test
    fun failedCallClosesPreviewWithError() {
        // The API base is set to a local port 9 address, so the call made for the link fails.
        System.setProperty("videotiktok.api.url", "http://127.0.0.1:9/")
        val dialog = preview(LINK)
        idleUntil { toast() != null }
        assertEquals(app.getString(R.string.error_downloading_file), toast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun videoWithoutPlayUrlIsRefused() {
        // This video id is answered without a play URL, so the dialog shows toast_video_no_access
        // and keeps Download disabled.
        val dialog = preview("https://www.tiktok.com/@localcreator/video/1")
        idleUntil { toast() != null }
        assertEquals(app.getString(R.string.toast_video_no_access), toast())
        assertFalse(dialog.findViewById<View>(R.id.btn_download).isEnabled)
    }

    @Test
    fun closeShowsInterstitial() {
        MobileConfig.enableLog(true)
        val dialog = preview(LINK)
        idleUntil { dialog.findViewById<View>(R.id.btn_download).isEnabled }
        dialog.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(dialog.isShowing)
        // Closing must log an ad_impression event tagged _id_closepopup.
        assertTrue(ShadowLog.getLogsForTag("MOBILE_EVENT").any { "ad_impression" in it.msg && "_id_closepopup" in it.msg })
        MobileConfig.enableLog(false)
    }

    companion object {
        /**
         * The same link PlayTest and VideoToolsTest store with the sample clip.
         */
        const val LINK = "https://www.tiktok.com/@localcreator/video/7312345678901234567"
    }
}
