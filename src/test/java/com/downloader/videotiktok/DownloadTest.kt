/*
 * Runs the whole download path against the local servers. download() opens Main, previews a link
 * from the Download tab, lets the caller act just before tapping the preview's Download, and
 * returns the progress dialog. The first test follows the saved file, its database row, the
 * progress text, the done button's 3 s delay, the _id_download impression and the switch to the
 * Video tab. The second stops the servers first and expects an error toast.
 */
package com.downloader.videotiktok

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.downloader.videotiktok.room.AppDatabase
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.dialog.DownloadingDialog
import com.google.android.material.tabs.TabLayout
import com.n2q.sdk.MobileConfig
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// Download in the preview saves the video, stores its row and ends on the Video tab.
class DownloadTest : AppTest() {
    private lateinit var main: MainActivity

    /** Previews [link] from the Download tab, runs [beforeTap], taps the preview's Download; returns the progress dialog. */
    private fun download(link: String, beforeTap: () -> Unit): DownloadingDialog {
        // Frames then wait for idle() instead of moving the clock on, so only the test advances it.
        ShadowChoreographer.setPaused(true)
        main = start(MainActivity::class.java).get()
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        idle()
        main.findViewById<EditText>(R.id.edt_input_link).setText(link)
        main.findViewById<View>(R.id.btn_download).performClick()
        val preview = ShadowDialog.getLatestDialog()
        // The preview's Download button stays disabled until the link's details have loaded.
        idleUntil { preview.findViewById<View>(R.id.btn_download).isEnabled }
        beforeTap()
        preview.findViewById<View>(R.id.btn_download).performClick()
        return ShadowDialog.getLatestDialog() as DownloadingDialog
    }

    @Test
    fun downloadSavesVideoAndEndsOnVideoTab() {
        MobileConfig.enableLog(true)
        // The tap time is recorded so the done button's 3 s delay can be measured from the tap and
        // not from the end of the download.
        var tapped = 0L
        val dialog = download(PreviewTest.LINK) { tapped = System.currentTimeMillis() }
        assertTrue(dialog.isShowing)
        val dao = AppDatabase.getInstance(app).managerDao()
        // Lists the .mp4 files under the external files_cache directory, read again on each call.
        val videos = { main.getExternalFilesDir("files_cache")!!.listFiles { f -> f.name.endsWith(".mp4") }!! }
        // Done once a saved video's absolute path has a row in the database, so both the file and
        // its row exist.
        idleUntil { videos().any { dao.findFilePath(it.absolutePath) != null } }
        val file = videos().single()
        assertArrayEquals(File("stubs/videos/7312345678901234567.mp4").readBytes(), file.readBytes())
        assertEquals(PreviewTest.LINK, dao.findFilePath(file.absolutePath)!!.urlFile)
        assertEquals("Downloading 100%", dialog.findViewById<TextView>(R.id.txt_progress).text.toString())
        // The done view waits until 3 s have passed since the tap, download time included.
        val done = dialog.findViewById<View>(R.id.btn_done)
        // For example, if 1200 ms have passed since the tap, this idles 1700 ms more, to 2900 ms,
        // just before 3 s, so done must still be hidden. A download longer than 2900 ms clamps to
        // 0.
        idle((2900 - (System.currentTimeMillis() - tapped)).coerceAtLeast(0))
        assertFalse(done.isShown)
        // Another 3000 ms is past 3 s from the tap in every case.
        idle(3000)
        assertTrue(done.isShown)
        done.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // By the time the dialog closes, an ad_impression for _id_download has been logged.
        assertTrue(ShadowLog.getLogsForTag("MOBILE_EVENT").any { "ad_impression" in it.msg && "_id_download" in it.msg })
        MobileConfig.enableLog(false)
        // Item 1 of the pager is the Video tab.
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun downloadErrorIsToldAndClosesProgress() {
        // Stopping the servers just before the tap makes the download request fail after the
        // preview has loaded.
        val dialog = download(PreviewTest.LINK) { servers.stop() }
        idleUntil { toast() != null }
        assertEquals(app.getString(R.string.states_error_download), toast())
        assertFalse(dialog.isShowing)
    }
}
