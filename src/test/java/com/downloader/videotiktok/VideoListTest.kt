/*
 * Tests the Video tab list. save() copies the sample clip once per given time and stores a row for
 * each. The list shows newest first and puts a native ad row at position 3 once there are three
 * videos. Tapping a row starts playback with the row's ItemVideo, and the count survives
 * recreation. The tests also bind the adapters directly and check the empty state.
 */
package com.downloader.videotiktok

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.downloader.videotiktok.adapter.VideoAdapter
import com.downloader.videotiktok.base.BaseAdapter
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.room.RoomRepository
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.TipsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VideoListTest : AppTest() {

    /** Saves a copy of the sample clip per time as the download does. */
    private fun save(vararg times: Long) = times.map {
        // Each time gets its own v<time>.mp4, so saving the same time twice in one test would
        // throw. Paths come back in argument order.
        val file = File("stubs/videos/7312345678901234567.mp4").copyTo(File(app.getExternalFilesDir("files_cache"), "v$it.mp4"))
        RoomRepository(app).saveFilePath(ItemVideo(file.path, "https://www.tiktok.com/@localcreator/video/7312345678901234567", it))
        file.path
    }

    /**
     * Scrolling first makes the holder exist, and the !! fails the test if the position has no
     * row.
     */
    private fun RecyclerView.cell(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Times 1000, 4000, 2000 and 3000 sort newest first as paths[1], paths[3], paths[2], paths[0].
     * The ad takes position 3, giving 5 items, so the video rows are at 0, 1, 2 and 4.
     */
    @Test
    fun listsNewestFirstWithNativeAdAtPositionThree() {
        val paths = save(1000, 4000, 2000, 3000)
        val controller = start(MainActivity::class.java)
        val rv = controller.get().findViewById<RecyclerView>(R.id.rv_video)
        idleUntil { rv.adapter!!.itemCount == 5 }
        assertEquals("local-tab-2", rv.cell(3).findViewById<TextView>(R.id.ad_headline).text.toString())
        val opened = listOf(0, 1, 2, 4).map {
            rv.cell(it).findViewById<View>(R.id.btn_item).performClick()
            (nextStarted()!!.getSerializableExtra("OPEN_PLAY") as ItemVideo).pathFile
        }
        assertEquals(listOf(paths[1], paths[3], paths[2], paths[0]), opened)
        controller.recreate()
        idle()
        assertEquals(5, controller.get().findViewById<RecyclerView>(R.id.rv_video).adapter!!.itemCount)
    }

    /**
     * Two videos give no ad row at all. A third one, saved while the list is open, adds the ad at
     * position 3 for a count of 4.
     */
    @Test
    fun adRowComesWithTheThirdVideo() {
        save(1000, 2000)
        val rv = start(MainActivity::class.java).get().findViewById<RecyclerView>(R.id.rv_video)
        idleUntil { rv.adapter!!.itemCount == 2 }
        // firstNotNullOfOrNull is null only when neither cell contains an ad_banner.
        assertNull((0..1).firstNotNullOfOrNull { rv.cell(it).findViewById<View>(R.id.ad_banner) })
        save(3000)
        idleUntil { rv.adapter!!.itemCount == 4 }
        assertEquals("local-tab-2", rv.cell(3).findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    /**
     * An anonymous BaseAdapter with the video and ad layouts must create and bind a holder for
     * every position without throwing. Both it and VideoAdapter must drop to zero items when given
     * a null list.
     */
    @Test
    fun adaptersBindEveryRowAndEmptyOnNull() {
        val main = start(MainActivity::class.java).get()
        val parent = main.findViewById<RecyclerView>(R.id.rv_video)
        val items = List(4) { ItemVideo("v$it.mp4", "", it.toLong()) }
        val base = object : BaseAdapter<ItemVideo>(listOf(R.layout.layout_item_video, R.layout.layout_item_ads)) {}
        base.submitList(items)
        (0 until base.itemCount).forEach { base.onBindViewHolder(base.onCreateViewHolder(parent, base.getItemViewType(it)), it) }
        assertEquals(4, base.itemCount)
        val video = VideoAdapter(main)
        listOf(base, video).forEach {
            it.submitList(items)
            it.submitList(null)
            assertEquals(0, it.itemCount)
        }
    }

    /**
     * With no stored videos the list is hidden, the how-to layout shows, and its button opens
     * Tips.
     */
    @Test
    fun noVideosShowEmptyViewWhoseButtonOpensTips() {
        val main = start(MainActivity::class.java).get()
        idleUntil { main.findViewById<View>(R.id.layout_how).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv_video).visibility)
        main.findViewById<View>(R.id.btn_how).performClick()
        assertEquals(TipsActivity::class.java.name, nextStarted()?.component?.className)
    }
}
