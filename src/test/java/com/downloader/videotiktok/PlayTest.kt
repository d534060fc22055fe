/*
 * Drives the playback screen end to end. Each test goes through play(), which copies the sample
 * clip to clip.mp4, stores its row, opens MainActivity, taps the only row and starts PlayActivity
 * with the intent MainActivity sent, then waits until the player is READY. The tests then use the
 * play button, a double tap, back, a background round trip, the More sheet and Delete, and check
 * the player state, the button icon, toasts and whether the activity finishes. repo and file are
 * getters, so each use builds them again against the current app.
 */
package com.downloader.videotiktok

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.room.RoomRepository
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.PlayActivity
import com.downloader.videotiktok.ui.dialog.VideoToolsBottomSheet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class PlayTest : AppTest() {
    private val repo get() = RoomRepository(app)
    /**
     * The same path that play() stores, that playback must open and that the deletion tests
     * remove.
     */
    private val file get() = File(app.getExternalFilesDir("files_cache"), "clip.mp4")

    /** Saves clip.mp4 as the download does, taps it on the Video tab and starts the player the app asked for. */
    private fun play(): ActivityController<PlayActivity> {
        // copyTo does not overwrite and throws if the target exists, so play() can only run once
        // per test.
        File("stubs/videos/7312345678901234567.mp4").copyTo(file)
        repo.saveFilePath(ItemVideo(file.path, "https://www.tiktok.com/@localcreator/video/7312345678901234567", 1000))
        val rv = start(MainActivity::class.java).get().findViewById<RecyclerView>(R.id.rv_video)
        // The list fills after start, so the holder at position 0 is looked up only once the
        // single row is there.
        idleUntil { rv.adapter!!.itemCount == 1 }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_item).performClick()
        // The intent MainActivity started on the tap is passed on, so PlayActivity gets the same
        // extras it would on a device.
        return start(PlayActivity::class.java, nextStarted()!!).also { c ->
            idleUntil { player(c.get()).playbackState == Player.STATE_READY }
        }
    }

    /**
     * The !! fails the test when the view holds no player, which is why backClosesPlayer reads
     * player directly.
     */
    private fun player(play: PlayActivity) = play.findViewById<PlayerView>(R.id.player_view).player!!

    /**
     * createdFromResId turns the button's drawable back into its resource id, so it can be
     * compared with R.drawable.ic_play and ic_pause.
     */
    private fun icon(play: PlayActivity) = shadowOf(play.findViewById<ImageView>(R.id.btn_play).drawable).createdFromResId

    /**
     * Playback starts on its own with the pause icon, and one tap pauses it. A second tap lets the
     * clip run to ENDED with the play icon showing, and a tap after the end plays again from the
     * start instead of staying at the end.
     */
    @Test
    fun tapOpensPlayerThatPlaysPausesAndRestarts() {
        val play = play().get()
        val player = player(play)
        // The media item's URI path must be the stored file path, so the player opens the file
        // named in the intent.
        assertEquals(file.path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals("clip.mp4", play.findViewById<TextView>(R.id.txt_title).text.toString())
        assertTrue(player.playWhenReady)
        assertEquals(R.drawable.ic_pause, icon(play))
        play.findViewById<View>(R.id.btn_play).performClick()
        assertFalse(player.playWhenReady)
        assertEquals(R.drawable.ic_play, icon(play))
        play.findViewById<View>(R.id.btn_play).performClick()
        idleUntil { player.playbackState == Player.STATE_ENDED }
        assertEquals(R.drawable.ic_play, icon(play))
        play.findViewById<View>(R.id.btn_play).performClick()
        idle()
        assertTrue(player.playWhenReady)
        // A position below 1000 ms after ENDED shows that the last tap sought back to the start
        // before playing.
        assertTrue(player.currentPosition < 1000)
    }

    /**
     * The player is paused at 1500 ms so a seek shows up. Two quick taps near the top left count
     * as a double tap: the position goes from 1500 to 0, so the seek is backward and reaches the
     * start. The overlay shows at once and is gone after 1000 ms.
     */
    @Test
    fun doubleTapSeeksWithOverlay() {
        val play = play().get()
        val player = player(play)
        player.pause()
        player.seekTo(1500)
        idle()
        val view = play.findViewById<View>(R.id.player_view)
        val overlay = play.findViewById<View>(R.id.youtube_overlay)
        // All four events share down time t, and each adds its offset to give its event time.
        val t = SystemClock.uptimeMillis()
        // The taps are DOWN/UP at 0/10 ms and 100/110 ms, so the second tap comes 90 ms after the
        // first lift, at (10, 10).
        listOf(0L to MotionEvent.ACTION_DOWN, 10L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN, 110L to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 10f, 10f, 0)) }
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(0L, player.currentPosition)
        idle(1000)
        assertEquals(View.GONE, overlay.visibility)
    }

    /**
     * Back must finish the screen and detach the player from its PlayerView.
     */
    @Test
    fun backClosesPlayer() {
        val play = play().get()
        play.onBackPressed()
        assertTrue(play.isFinishing)
        assertNull(play.findViewById<PlayerView>(R.id.player_view).player)
    }

    /**
     * The screen is sent to the background, the file is deleted, and the screen is brought back.
     * On return it shows toast_file_exist and finishes. Once destroyed, its player is back in
     * STATE_IDLE.
     */
    @Test
    fun fileDeletedMeanwhileToastsAndCloses() {
        val c = play()
        c.pause().stop()
        file.delete()
        c.restart().resume()
        assertEquals(app.getString(R.string.toast_file_exist), toast())
        assertTrue(c.get().isFinishing)
        // The player is taken before destroy(), since backClosesPlayer shows that closing clears
        // it from the view.
        val player = player(c.get())
        c.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    /**
     * Two rows point at files that were never created. Tapping the row body once and then the card
     * icon once must each show toast_file_exist and delete that row's record, and neither tap may
     * start an activity.
     */
    @Test
    fun missingFileToastsAndRemovesItsRecord() {
        val paths = (1..2).map { File(app.getExternalFilesDir("files_cache"), "gone$it.mp4").path }
        paths.forEach { repo.saveFilePath(ItemVideo(it, "", 1000)) }
        val rv = start(MainActivity::class.java).get().findViewById<RecyclerView>(R.id.rv_video)
        idleUntil { rv.adapter!!.itemCount == 2 }
        // On pass i the test expects the row at position 0 to be the record for paths[i].
        listOf(R.id.btn_item, R.id.iv_icon_card).forEachIndexed { i, id ->
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
            assertEquals(app.getString(R.string.toast_file_exist), toast())
            assertNull(repo.findFilePath(paths[i]))
            // After the first removal the list must shrink to one row before position 0 is read
            // again, or a stale holder would be clicked.
            if (i == 0) idleUntil { rv.adapter!!.itemCount == 1 }
        }
        assertNull(nextStarted())
    }

    /**
     * More pauses playback and opens the tools sheet. Renaming through its dialog resumes
     * playback, and the title changes to the new name with .mp4 added back.
     */
    @Test
    fun renameFromMoreResumesWithNewName() {
        val play = play().get()
        play.findViewById<View>(R.id.btn_more).performClick()
        idle()
        assertFalse(player(play).playWhenReady)
        play.supportFragmentManager.fragments.filterIsInstance<VideoToolsBottomSheet>().single()
            .requireView().findViewById<View>(R.id.btn_rename).findViewById<View>(R.id.v_container).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_rename).setText("renamed")
        // The dialog's btn_rename is its confirm button, a different view from the sheet cell that
        // shares the id.
        dialog.findViewById<View>(R.id.btn_rename).performClick()
        idle()
        assertTrue(player(play).playWhenReady)
        idleUntil { play.findViewById<TextView>(R.id.txt_title).text.toString() == "renamed.mp4" }
    }

    /**
     * Confirming Delete removes the file right away, while the screen finishes later, hence the
     * wait.
     */
    @Test
    fun deleteClosesPlayer() {
        val play = play().get()
        play.findViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertFalse(file.exists())
        idleUntil { play.isFinishing }
    }
}
