/*
 * Shows the details of one video file in a bottom sheet. The file's path and time live in the
 * fragment arguments, and getters read them back on each access. Once the view exists, initView
 * asks a MetaDataFile, built from the hosting activity, for that file's data and fills the name,
 * date, size, bitrate, frame, type and quality rows. The style is set in onCreate and the binding
 * is inflated in onCreateView, so both are ready before onViewCreated fills the rows.
 */
package com.downloader.videotiktok.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.downloader.videotiktok.R
import com.downloader.videotiktok.databinding.BottomSheetVideoInfoBinding
import com.downloader.videotiktok.ui.custom.ItemInfo
import com.downloader.videotiktok.utils.AppUtils
import com.downloader.videotiktok.utils.file.MetaDataFile
import com.downloader.videotiktok.utils.loadText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VideoInfoBottomSheet() : BottomSheetDialogFragment() {

    /**
     * The file is kept in arguments, so the sheet that the system recreates after a rotation or a
     * restore shows it too.
     */
    constructor(pathFile: String, timeFile: Long) : this() {
        arguments = bundleOf("pathFile" to pathFile, "timeFile" to timeFile)
    }

    /**
     * requireArguments throws if the sheet was built without arguments, and !! throws if no path
     * was stored.
     */
    val pathFile get() = requireArguments().getString("pathFile")!!
    /**
     * getLong gives 0 when no time was stored.
     */
    val timeFile get() = requireArguments().getLong("timeFile")

    /**
     * Assigned in onCreateView; initView and listener use it only from onViewCreated, after that
     * assignment.
     */
    private lateinit var binding: BottomSheetVideoInfoBinding

    /**
     * Each access builds a new factory, and requireActivity throws unless the fragment is
     * attached.
     */
    private val mediaDataFileFactory get() = MetaDataFile.Factory(requireActivity())
    private val mediaDataFile get() = mediaDataFileFactory.create()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetVideoInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment reads its style when it builds the dialog, which happens after
        // onCreate, so the theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listener()
    }

    private fun listener() {
        binding.txtDate.setListen(object : ItemInfo.Listen {
            override fun onClick() {

            }
        })
        binding.txtSize.setListen(object : ItemInfo.Listen {
            override fun onClick() {

            }
        })
        binding.txtBitrate.setListen(object : ItemInfo.Listen {
            override fun onClick() {

            }

        })
        binding.txtFrame.setListen(object : ItemInfo.Listen {
            override fun onClick() {

            }

        })
        binding.txtDate.setListen(object : ItemInfo.Listen {
            override fun onClick() {

            }

        })
        binding.txtQuality.setListen(object : ItemInfo.Listen {
            override fun onClick() {

            }

        })
    }


    private fun initView() {
        // Reads the metadata once, and every row below except the date takes its value from this
        // result.
        val video = mediaDataFile.invoke(pathFile, timeFile)
        binding.txtNameVideo.loadText(video.nameFile)
        // The date comes from the time passed in, not from the file metadata.
        binding.txtDate.loadText(AppUtils.formatDate(timeFile))
        binding.txtSize.loadText(video.sizeFile)
        binding.txtBitrate.loadText(video.bitrateFile)
        binding.txtFrame.loadText(video.frameFile)
        binding.txtType.loadText(video.typeFile)
        binding.txtQuality.loadText(video.resolutionFile)
    }

}
