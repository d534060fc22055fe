/*
 * Exercises the tools sheet for one saved clip: share, open in TikTok, repost, rename, delete,
 * info and rotation. tool() stores clip.mp4 and starts MainActivity on its first call in a test.
 * Each call then opens the sheet from the row's card icon, checks the name shown, and taps the
 * given tool, if any. controller stays set across later calls, and main always reads its current
 * activity, so recreate() is followed.
 */
package com.downloader.videotiktok

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.room.RoomRepository
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.dialog.VideoInfoBottomSheet
import com.downloader.videotiktok.ui.dialog.VideoToolsBottomSheet
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever

class VideoToolsTest : AppTest() {
    private val link = "https://www.tiktok.com/@localcreator/video/7312345678901234567"
    private val dir get() = app.getExternalFilesDir("files_cache")!!
    private val file get() = File(dir, "clip.mp4")
    private val repo get() = RoomRepository(app)
    /**
     * Set by the first tool() call of each test and reused by later calls.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    /** Saves clip.mp4 as the download does (at 15/11/2023 noon UTC) and taps the given tool, if any, in its grid cell's sheet. */
    private fun tool(id: Int?): View {
        // The file's presence decides whether this is the first call. Later calls in the same test
        // reuse the running activity and its row.
        if (!file.exists()) {
            File("stubs/videos/7312345678901234567.mp4").copyTo(file)
            // The info test expects this timestamp to show as 15/11/2023.
            repo.saveFilePath(ItemVideo(file.path, link, 1700049600000))
            controller = start(MainActivity::class.java)
        }
        val rv = main.findViewById<RecyclerView>(R.id.rv_video)
        idleUntil { rv.adapter!!.itemCount == 1 }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_icon_card).performClick()
        idle()
        // single() fails if no tools sheet, or more than one, is attached.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<VideoToolsBottomSheet>().single().requireView()
        assertEquals("clip.mp4", sheet.findViewById<TextView>(R.id.txt_name_video).text.toString())
        // Tool cells take clicks on their inner v_container. A null id leaves the sheet open with
        // nothing tapped.
        id?.let { sheet.findViewById<View>(it).findViewById<View>(R.id.v_container).performClick() }
        idle()
        return sheet
    }

    @Test
    fun shareSendsVideoThroughFileProviderAndOpenInTikTokViewsLink() {
        tool(R.id.btn_share)
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("video/*", share.type)
        assertEquals(Uri.parse("content://com.downloader.videotiktok.provider/files_cache/clip.mp4"), share.getParcelableExtra(Intent.EXTRA_STREAM))
        assertTrue(main.supportFragmentManager.fragments.none { it is VideoToolsBottomSheet })
        // Share closed the sheet, so tool() opens it again from the card icon.
        tool(R.id.btn_open_tiktok)
        val open = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(Uri.parse(link), open.data)
        assertEquals("com.ss.android.ugc.trill", open.`package`)
    }

    @Test
    fun repostWithoutTikTokToastsNotInstalled() {
        // checkActivities(true) makes Robolectric refuse activities no installed package handles,
        // so the TikTok app counts as missing.
        shadowOf(app).checkActivities(true)
        tool(R.id.btn_repost)
        assertEquals(app.getString(R.string.error_tiktok_not_install), toast())
        assertNull(nextStarted())
    }

    /**
     * The dialog starts with the name without its extension. An empty name gives error_empty and
     * an existing one gives error_exists, each leaving the dialog open. A valid name moves the
     * file and updates the stored row.
     */
    @Test
    fun renameRefusesEmptyOrExistingNameThenRenamesFileAndRow() {
        tool(R.id.btn_rename)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.edt_rename)
        assertEquals("clip", name.text.toString())
        assertTrue(dialog.findViewById<View>(R.id.btn_rename).width > 0)
        // Creates other.mp4 so the name "other" clashes.
        File(dir, "other.mp4").createNewFile()
        mapOf("" to R.string.error_empty, "other" to R.string.error_exists).forEach { (text, error) ->
            name.setText(text)
            dialog.findViewById<View>(R.id.btn_rename).performClick()
            assertEquals(app.getString(error), toast())
            assertTrue(dialog.isShowing)
        }
        name.setText("renamed")
        dialog.findViewById<View>(R.id.btn_rename).performClick()
        assertEquals(app.getString(R.string.states_success_rename), toast())
        assertFalse(dialog.isShowing)
        assertFalse(file.exists())
        assertTrue(File(dir, "renamed.mp4").isFile)
        // Id 1 is the only row saved in this test.
        assertEquals(File(dir, "renamed.mp4").path, repo.findFileId(1)!!.pathFile)
    }

    /**
     * No closes the dialog and keeps the file. Yes deletes the file and its row, and the list then
     * falls back to its empty view.
     */
    @Test
    fun deleteNoKeepsVideoYesRemovesFileRowAndCell() {
        tool(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(file.exists())
        tool(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(app.getString(R.string.states_success_delete), toast())
        assertFalse(file.exists())
        assertNull(repo.findFileId(1))
        idleUntil { main.findViewById<View>(R.id.layout_how).visibility == View.VISIBLE }
    }

    /**
     * Metadata is registered for the file's path before the sheet reads it. The expected strings
     * are what the sheet shows: for example, 15394 bytes appear as 15.39 KB, and 20 frames over
     * 2000 ms match 10 fs.
     */
    @Test
    fun infoShowsDateAndFiguresOfTheFile() {
        // The figures a phone's retriever gives for the sample clip (2 s, 20 frames, 96x160, 15394 bytes).
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_DURATION to "2000", MediaMetadataRetriever.METADATA_KEY_BITRATE to "61576",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT to "20", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "96",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "160", MediaMetadataRetriever.METADATA_KEY_MIMETYPE to "video/mp4"
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(file.path, key, value) }
        tool(R.id.btn_info)
        val info = main.supportFragmentManager.fragments.filterIsInstance<VideoInfoBottomSheet>().single().requireView()
        // Info rows show their value in an inner txt_info; a view without one is read as a
        // TextView itself.
        fun text(id: Int) = info.findViewById<View>(id).let { it.findViewById<TextView>(R.id.txt_info) ?: it as TextView }.text.toString()
        assertEquals(
            listOf("clip.mp4", "15/11/2023", "15.39 KB", "8 kbs", "10 fs", "video/mp4", "96x160"),
            listOf(R.id.txt_name_video, R.id.txt_date, R.id.txt_size, R.id.txt_bitrate, R.id.txt_frame, R.id.txt_type, R.id.txt_quality).map(::text)
        )
    }

    /**
     * The info sheet must survive a recreate with its content. Reopening the tools sheet and
     * recreating again must leave no tools sheet attached.
     */
    @Test
    fun rotationKeepsInfoSheetAndClosesToolsSheet() {
        tool(R.id.btn_info)
        controller.recreate()
        idle()
        val info = main.supportFragmentManager.fragments.filterIsInstance<VideoInfoBottomSheet>().single().requireView()
        assertEquals("clip.mp4", info.findViewById<TextView>(R.id.txt_name_video).text.toString())
        tool(null)
        controller.recreate()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is VideoToolsBottomSheet })
    }
}
