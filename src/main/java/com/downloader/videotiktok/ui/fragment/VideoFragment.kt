/*
 * Shows the saved videos from the shared view model in a three-column grid and opens the player or
 * a tools sheet for the item tapped. init sets up the grid and its click callbacks, then starts
 * observing liveListFilePath, then wires the help button. Each list emission switches between the
 * empty view and the grid, sorts the rows newest first and inserts one placeholder item at index 3
 * once there are at least three videos. A tap on an item whose file no longer exists shows a toast
 * and asks the view model to drop that entry by idFile instead of opening anything.
 */
package com.downloader.videotiktok.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.downloader.videotiktok.R
import com.downloader.videotiktok.adapter.VideoAdapter
import com.downloader.videotiktok.base.BaseFragment
import com.downloader.videotiktok.databinding.FragmentVideoBinding
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.ui.activity.PlayActivity
import com.downloader.videotiktok.ui.activity.TipsActivity
import com.downloader.videotiktok.ui.dialog.VideoToolsBottomSheet
import com.downloader.videotiktok.utils.Constants
import com.downloader.videotiktok.utils.FileUtil

class VideoFragment : BaseFragment<FragmentVideoBinding>() {

    private lateinit var videoAdapter: VideoAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    /**
     * initRv must run before getInfoFile because the observer calls videoAdapter.submitList, and
     * videoAdapter is lateinit, so reading it before assignment throws.
     */
    override fun init() {
        initRv()
        getInfoFile()
        listener()
    }

    private fun listener() {

        binding.layoutHow.btnHow.setOnClickListener {
            activityOwner.startActivity(Intent(activityOwner, TipsActivity::class.java))
        }
    }

    private fun initRv() {
        videoAdapter = VideoAdapter(activityOwner)

        // A span count of 3 gives three columns, and every position except 3 takes one span.
        val manager = GridLayoutManager(activityOwner, 3, LinearLayoutManager.VERTICAL, false)
        // the dump ads slot at position 3 spans the whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 3) {
                    3
                } else 1
            }
        }
        binding.rvVideo.apply {
            adapter = videoAdapter
            layoutManager = manager
        }

        videoAdapter.listener = object : VideoAdapter.ItemClickListener {
            override fun onOpen(item: ItemVideo, v: View) {
                // File existence is checked at tap time, so an entry whose file was removed from
                // storage is only noticed when it is tapped.
                if (!FileUtil.isFileExist(item.pathFile)) {
                    Toast.makeText(activityOwner, R.string.toast_file_exist, Toast.LENGTH_SHORT)
                        .show()
                    mainViewModel.delFilePath(item.idFile)
                } else {
                    val intent = Intent(activityOwner, PlayActivity::class.java)
                    // Passing the whole item compiles only because ItemVideo fits one of the
                    // Parcelable or Serializable putExtra overloads.
                    intent.putExtra(Constants.OPEN_PLAY, item)
                    activityOwner.startActivity(intent)
                    activityOwner.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }

            override fun onMore(item: ItemVideo) {
                // Same missing-file handling as onOpen, so the tools sheet only ever opens for a
                // file that exists.
                if (!FileUtil.isFileExist(item.pathFile)) {
                    Toast.makeText(activityOwner, R.string.toast_file_exist, Toast.LENGTH_SHORT)
                        .show()
                    mainViewModel.delFilePath(item.idFile)
                } else {
                    // The sheet receives the same mainViewModel, so changes made from it go
                    // through the shared list source.
                    VideoToolsBottomSheet().getInstance(activityOwner, item, mainViewModel).apply {
                        show(activityOwner.supportFragmentManager, tag)
                    }
                }
            }
        }
    }

    private fun getInfoFile() {
        // The observer is bound to activityOwner, so it lives as long as the activity rather than
        // this fragment's view.
        mainViewModel.liveListFilePath.observe(activityOwner) { rows ->
            val videos = rows.toMutableList()
            if (videos.isEmpty()) {
                visibleVideoView(true)
            } else {
                visibleVideoView(false)
                //sort newest first and show data
                if (videos.size > 1) {
                    // Sorts a copy of the observed list. Swapping o1 and o gives descending
                    // timeFile, so the newest comes first.
                    videos.sortWith { o, o1 -> compareValues(o1.timeFile, o.timeFile) }
                }
                // Example: five sorted videos become six items, with the placeholder at index 3
                // and the fourth and fifth videos moved to indices 4 and 5. With two videos,
                // nothing is inserted.
                val listDump = createListDumpAds(videos)
                videoAdapter.submitList(listDump)
            }
        }
    }

    /**
     * Mutates and returns the same list. With exactly three videos, add at index 3 appends the
     * placeholder at the end. Because it runs after sorting, the placeholder's currentTime does
     * not affect the order.
     */
    private fun createListDumpAds(list: MutableList<ItemVideo>): MutableList<ItemVideo> {
        if (list.size >= 3) {
            list.add(
                3, ItemVideo(Constants.PATH_DUMP_ADS, "", Constants.currentTime())
            )
        }
        return list
    }


    /**
     * true shows the empty view and hides the grid, and false does the reverse, so exactly one of
     * the two is visible.
     */
    private fun visibleVideoView(states: Boolean) {
        if (states) {
            binding.layoutHow.clViewEmpty.visibility = View.VISIBLE
            binding.rvVideo.visibility = View.GONE
        } else {
            binding.layoutHow.clViewEmpty.visibility = View.GONE
            binding.rvVideo.visibility = View.VISIBLE
        }
    }

    /**
     * Always reports the back press as handled, even when the child back stack is empty.
     */
    override fun onBackPressed(): Boolean {
        childFragmentManager.popBackStack()
        return true
    }
}
