/*
 * Shows download progress in a full-screen, non-cancelable dialog and then switches to a done
 * view. A caller sets the maximum with setMaxProgress, feeds setProgressDownloading, and calls
 * calculationSuccess3s when the download finishes. Pressing Done closes the dialog, shows the
 * interstitial loaded in initView and notifies the CallBack. dismiss resets the views so the same
 * instance can be shown again.
 */
package com.downloader.videotiktok.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogDownloadBinding
import com.downloader.videotiktok.utils.AppUtils
import com.n2q.sdk.ads.MobileAds

class DownloadingDialog(val activity: Activity) :
    BaseDialog(activity, R.style.DialogFullScreen) {

    private lateinit var binding: DialogDownloadBinding

    interface CallBack {
        fun onClickDone()
    }

    companion object {
        const val STATES_LOADING = 0
        const val STATES_DONE = 1
        const val STATES_DUMP = 2
    }

    /**
     * Set through setListener; it must be set before Done is pressed.
     */
    private lateinit var callBack: CallBack

    override fun layoutView(): View {
        binding = DialogDownloadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        MobileAds.load(activity, AdConfig.AD_DOWNLOAD)
    }

    fun setListener(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun listeners() {
        binding.viewDone.btnDone.setOnClickListener {
            dismiss()
            MobileAds.showInterstitial(activity, AdConfig.AD_DOWNLOAD)
            callBack.onClickDone()
        }
    }

    /**
     * Keeps the done view from appearing before 3000 ms. timeSuccess is the time already spent, so
     * 1200 waits 1800 ms more on the main looper, while 3500 switches at once.
     */
    fun calculationSuccess3s(timeSuccess: Long) {
        val timeMax = 3000L
        val timeShow = timeMax - timeSuccess
        if (timeSuccess < timeMax) {
            Handler(Looper.getMainLooper()).postDelayed({ setStates(STATES_DONE) }, timeShow)
        } else {
            setStates(STATES_DONE)
        }
    }

    @SuppressLint("StringFormatMatches")
    fun setStates(states: Int) {
        when (states) {
            STATES_LOADING -> {
                binding.viewProgress.root.visibility = View.VISIBLE
                binding.viewDone.root.visibility = View.GONE
            }
            STATES_DONE -> {
                binding.viewProgress.root.visibility = View.GONE
                binding.viewDone.root.visibility = View.VISIBLE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("TAG", "setStates: Detached")
    }


    @SuppressLint("SetTextI18n")
    fun setProgressDownloading(percent: Double) {
        binding.viewProgress.pbProcess.setCurrentProgress(percent)
        // percent.toInt() truncates, so 42.9 shows as 42 while the bar gets the exact value.
        binding.viewProgress.txtProgress.text =
            AppUtils.textFormatPercent(activity, R.string.states_in_progress_download, percent.toInt())
    }

    fun setMaxProgress(maxProgress: Double) {
        binding.viewProgress.pbProcess.setMaxProgress(maxProgress)
    }

    /**
     * After closing, resets to the loading view with zero progress and the pending text, so the
     * next show starts fresh.
     */
    override fun dismiss() {
        super.dismiss()
        setStates(STATES_LOADING)
        binding.viewProgress.pbProcess.setCurrentProgress(0.0)
        binding.viewProgress.txtProgress.setText(R.string.states_pending_download)

    }
}
