/*
 * Shows a bottom sheet of actions for one downloaded video: repost, share, rename, open in TikTok,
 * show info and delete. The caller passes the item, context and view model through getInstance,
 * and may add a CallBack through setListener, before showing the sheet. onViewCreated then shows
 * the title from file metadata and attaches a listener to each ItemTools button. Each of the six
 * actions hands off to ActionUtil, a dialog or another sheet and then closes this sheet. Rename
 * changes the file on disk first, then updates MainViewModel, then notifies the callback.
 */
package com.downloader.videotiktok.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.downloader.videotiktok.R
import com.downloader.videotiktok.databinding.BottomSheetVideoToolsBinding
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.ui.custom.ItemTools
import com.downloader.videotiktok.utils.ActionUtil
import com.downloader.videotiktok.utils.Constants
import com.downloader.videotiktok.utils.FileUtil
import com.downloader.videotiktok.utils.Logger
import com.downloader.videotiktok.utils.file.MetaDataFile
import com.downloader.videotiktok.utils.loadText
import com.downloader.videotiktok.viewmodel.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

/**
 * Bottom sheet of actions on one video. item, mContext and mainViewModel are lateinit and set only
 * by getInstance, so getInstance must run before the sheet is shown; a sheet recreated without it
 * closes.
 */
class VideoToolsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, so it can be read from onViewCreated onward but not before.
     */
    private lateinit var binding: BottomSheetVideoToolsBinding
    lateinit var item: ItemVideo
    lateinit var mainViewModel: MainViewModel
    lateinit var mContext: Context
    /**
     * Only a successful rename calls this; when it is null the rename still happens but nobody is
     * notified.
     */
    var callBack: CallBack? = null

    /**
     * Builds a new factory on every call from requireActivity, so it throws if the sheet is not
     * attached to an activity.
     */
    private fun getMetaDataFileFactory(): MetaDataFile.Factory {
        return MetaDataFile.Factory(requireActivity())
    }

    private fun getMediaDataFile(): MetaDataFile {
        return getMetaDataFileFactory().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the custom theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent, so the root view is returned unattached for the fragment to
        // place.
        binding = BottomSheetVideoToolsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates after a rotation or a restore never had getInstance
        // called, so it closes instead of acting on no item.
        if (!::item.isInitialized) return dismissAllowingStateLoss()
        initView()
        listener()
    }


    private fun listener() {
        binding.btnRepost.setListen(object : ItemTools.Listen {
            override fun onClick() {
                ActionUtil.actionOnTikTok(states = Constants.REPOST_TIKTOK, activity = requireActivity(), pathFile = item.pathFile )
                dismiss()
            }
        })

        binding.btnShare.setListen(object : ItemTools.Listen {
            override fun onClick() {
                ActionUtil.actionOnTikTok(states = Constants.SHARE_TIKTOK, activity = requireActivity(), pathFile = item.pathFile )
                dismiss()
            }
        })

        // This sheet is dismissed right after the rename dialog opens, but the listener still
        // reads item, mContext, mainViewModel and callBack from this instance, which keep their
        // values.
        binding.btnRename.setListen(object : ItemTools.Listen {
            override fun onClick() {
                RenameDialog(requireActivity())
                    .setListener(object : RenameDialog.CallBack {
                        @SuppressLint("SetTextI18n")
                        override fun onContent(editText: AppCompatEditText) {
                            val nameFile = File(item.pathFile).name
                            val name = FileUtil.run { File(nameFile).name() }
                            editText.setText(name)
                            // Places the cursor at the end of the prefilled text.
                            editText.setSelection(name.length)
                        }

                        override fun onRename(newName: String, renameDialog: RenameDialog) {
                            val old = item.pathFile
                            val parent = File(old).parent
                            val nameOld = File(old).name
                            val ext = FileUtil.run { File(item.pathFile).extFile() }
                            val pathOld = parent + "/" + nameOld
                            // The extension is appended with no separator, e.g. parent
                            // "/storage/Movies", newName "trip" and ext E give
                            // "/storage/Movies/trip" followed by E.
                            val pathNew = parent + "/" + newName + ext

                            // These checks return before renameDialog.dismiss(), so on an empty or
                            // taken name the dialog stays open and the user can try again.
                            if (newName.isEmpty()) {
                                Toast.makeText(mContext, R.string.error_empty, Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }

                            if (FileUtil.isFileExist(pathNew)) {
                                Toast.makeText(mContext, R.string.error_exists, Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }

                            try {
                                // The disk rename runs first, and the view model is updated only
                                // if it does not throw. If it fails, the stored path is left as it
                                // was.
                                FileUtil.rename(oldPath = pathOld, newPath = pathNew)
                                mainViewModel.renameFile(pathOld, pathNew)
                                Toast.makeText(mContext, R.string.states_success_rename, Toast.LENGTH_SHORT).show()
                                callBack?.onRenameSuccess()
                            } catch (e: Exception) {
                                Logger.logMessage("onRename: ${e.message}")
                                Toast.makeText(
                                    mContext,
                                    R.string.error_rename_failed,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Reached after success or after a caught failure, so the dialog
                            // closes in both cases.
                            renameDialog.dismiss()
                        }
                    })
                    .show()
                dismiss()

            }

        })

        binding.btnOpenTiktok.setListen(object : ItemTools.Listen {
            override fun onClick() {
                // activity!! throws if the fragment is already detached when the click arrives.
                dismiss()
                ActionUtil.openTikTok(activity!!, item.urlFile)
            }

        })
        binding.btnInfo.setListen(object : ItemTools.Listen {
            override fun onClick() {
                // The record is looked up by idFile, and its timeFile is passed to the info sheet
                // instead of the item's own.
                val fileInfo = mainViewModel.findFileId(item.idFile)
                val bottomSheetInfo = VideoInfoBottomSheet(item.pathFile, fileInfo.timeFile)
                bottomSheetInfo.show(activity!!.supportFragmentManager, bottomSheetInfo.tag)
                dismiss()
            }

        })

        binding.btnDelete.setListen(object : ItemTools.Listen {
            override fun onClick() {
                // Deletion and its confirmation are left to DeleteDialog; this sheet only closes.
                DeleteDialog(requireActivity()).getInstance(item, mainViewModel).show()
                dismiss()
            }

        })

    }

    /**
     * Returns this so that setListener and show can be chained. It must run before the sheet is
     * shown.
     */
    fun getInstance(mContext: Context, item: ItemVideo, mainViewModel: MainViewModel): VideoToolsBottomSheet {
        this.item = item
        this.mContext = mContext
        this.mainViewModel = mainViewModel
        return this
    }

    private fun initView() {
        val metaDataFile = getMediaDataFile()
        // The metadata is built from the path and the stored time, but only its nameFile is used
        // here.
        val fileInfo = metaDataFile.invoke(item.pathFile, item.timeFile)
        binding.txtNameVideo.loadText(fileInfo.nameFile)
    }

    /**
     * Returns this so that it can be chained with getInstance.
     */
    fun setListener(callBack: CallBack): VideoToolsBottomSheet {
        this.callBack = callBack
        return this
    }

    /**
     * Called only after both the disk rename and the view model update have succeeded.
     */
    interface CallBack {
        fun onRenameSuccess()
    }
}
