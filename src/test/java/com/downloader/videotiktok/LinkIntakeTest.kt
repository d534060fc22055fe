/*
 * Covers the ways a TikTok link reaches the Download field: a shared ACTION_SEND intent, the
 * clipboard read when the tab resumes, and the paste button. downloadTab starts Main with an
 * intent and selects the Download tab; tab() switches tabs and idles so the fragment resumes;
 * copy() sets the primary clip. When a link opens a preview, the test waits until the preview's
 * Download button enables, then closes it before checking what a later resume or tab change does.
 */
package com.downloader.videotiktok

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.dialog.PreviewDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

// A shared or copied TikTok link fills the field on resume and previews once; the paste button.
class LinkIntakeTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * Looked up from main on every read, so it always refers to the current activity's field.
     */
    private val field get() = main.findViewById<EditText>(R.id.edt_input_link)

    private fun copy(text: String) =
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", text))

    /** Starts Main with [intent] and brings the Download tab to the front, which resumes its fragment. */
    private fun downloadTab(intent: Intent = Intent(app, MainActivity::class.java)) =
        start(MainActivity::class.java, intent).also {
            main = it.get()
            tab(0)
        }

    private fun tab(index: Int) {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        idle()
    }

    @Test
    fun sharedLinkWinsOverClipboardAndIsPreviewed() {
        // The clipboard holds UNKNOWN, yet the shared text ends up in the field and is previewed.
        copy(UNKNOWN)
        val controller = downloadTab(Intent(Intent.ACTION_SEND).setClass(app, MainActivity::class.java).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, PreviewTest.LINK))
        assertEquals(PreviewTest.LINK, field.text.toString())
        val preview = ShadowDialog.getLatestDialog() as PreviewDialog
        idleUntil { preview.findViewById<View>(R.id.btn_download).isEnabled }
        assertEquals("Sample clip for the local video API", preview.findViewById<TextView>(R.id.txt_title).text.toString())
        preview.findViewById<View>(R.id.btn_close).performClick()
        controller.pause().stop()
        copy(OTHER)
        // OTHER is copied while Main is stopped; coming back fills the field with this new link.
        controller.restart().resume()
        idle()
        assertEquals(OTHER, field.text.toString())
    }

    @Test
    fun copiedLinkIsPreviewedOnlyTheFirstTime() {
        copy(PreviewTest.LINK)
        downloadTab()
        assertEquals(PreviewTest.LINK, field.text.toString())
        val preview = ShadowDialog.getLatestDialog() as PreviewDialog
        idleUntil { preview.findViewById<View>(R.id.btn_download).isEnabled }
        preview.findViewById<View>(R.id.btn_close).performClick()
        // After the field is cleared, leaving and returning to the tab puts the same clipboard
        // link back, but no new preview is shown.
        field.setText("")
        tab(1)
        tab(0)
        assertEquals(PreviewTest.LINK, field.text.toString())
        // The latest dialog is still the preview closed earlier.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pasteTakesOnlyATikTokLink() {
        downloadTab()
        copy("https://example.com/watch/1")
        main.findViewById<View>(R.id.btn_paste).performClick()
        // A non-TikTok clip is ignored by paste, so the field stays empty.
        assertEquals("", field.text.toString())
        copy(PreviewTest.LINK)
        main.findViewById<View>(R.id.btn_paste).performClick()
        assertEquals(PreviewTest.LINK, field.text.toString())
        // Pasting fills the field but opens no preview.
        assertNull(ShadowDialog.getLatestDialog())
    }

    companion object {
        /**
         * TikTok-shaped links used only as clipboard contents, separate from PreviewTest.LINK.
         */
        const val UNKNOWN = "https://www.tiktok.com/@localcreator/video/1"
        const val OTHER = "https://www.tiktok.com/@localcreator/video/2"
    }
}
