/*
 * Shows an about dialog with the version text from Specifications, a close button, and an update
 * button that hands the activity to ActionUtil.checkUpdate.
 */
package com.downloader.videotiktok.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogAboutBinding
import com.downloader.videotiktok.utils.ActionUtil
import com.downloader.videotiktok.utils.Specifications

class AboutDialog(val activity: Activity) : BaseDialog(activity) {

    /**
     * Set in layoutView; initView and listeners read it, so they must run after layoutView.
     */
    private lateinit var binding: DialogAboutBinding

    override fun layoutView(): View {
        binding = DialogAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.txtVersion.text = Specifications.versionAbout(context)
    }

    override fun listeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnUpdate.setOnClickListener {
            ActionUtil.checkUpdate(activity)
        }
    }
}
