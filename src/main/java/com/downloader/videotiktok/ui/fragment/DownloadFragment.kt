/*
 * Drives the screen where a user pastes or receives a video link, previews its metadata and
 * downloads the file. On resume, a link is taken from PreviewUtil or the clipboard and put into
 * the input field; the download button validates the link the same way before reaching the shared
 * preview step. fillDataPreview fetches metadata through tikTokDownload in a coroutine tied to
 * job, and the preview dialog's download callback hands the result to handlerDownloading and
 * saveVideoFile. PRDownloader then writes the file, updates the progress dialog and, on
 * completion, records the file through mainViewModel; onDestroy cancels both the downloads and the
 * pending fetch.
 */
package com.downloader.videotiktok.ui.fragment

import android.view.View
import android.widget.Toast
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.base.BaseFragment
import com.downloader.videotiktok.databinding.FragmentDownloadBinding
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.model.VideoInDownload
import com.downloader.videotiktok.model.VideoResponse
import com.downloader.videotiktok.network.TikTokDownload
import com.downloader.videotiktok.network.module.NetworkModule
import com.downloader.videotiktok.ui.dialog.DownloadingDialog
import com.downloader.videotiktok.ui.dialog.PreviewDialog
import com.downloader.videotiktok.utils.ActionUtil
import com.downloader.videotiktok.utils.Constants
import com.downloader.videotiktok.utils.Logger
import com.downloader.videotiktok.utils.NetworkUtil
import com.downloader.videotiktok.utils.PreviewUtil
import com.n2q.sdk.ads.MobileAds
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadFragment : BaseFragment<FragmentDownloadBinding>() {
    /**
     * Stays -1 until saveVideoFile stores the id returned by PRDownloader; isDownloadRunning
     * queries the status of whichever id is held here.
     */
    private var downloadID = -1
    /**
     * The link whose metadata last loaded successfully; onDownloadComplete stores it with the
     * saved file.
     */
    private var urlLink = ""
    private lateinit var dialogDownload: DownloadingDialog
    private lateinit var previewDialog: PreviewDialog
    private lateinit var videoDownload: VideoInDownload
    private lateinit var tikTokDownload: TikTokDownload

    override fun init() {
        binding.mainViewModel = mainViewModel
        // A fresh client is built on every init and reused for each later fetch.
        tikTokDownload = NetworkModule(1000L).getTikTokDownload()
        dialogDownload = DownloadingDialog(activityOwner)
        listener()
        loadAd()
    }

    private fun loadAd() {
        // The close-popup interstitial is loaded here so that onCancel can show it later; the
        // native ad is placed into adBanner only once its load callback fires.
        MobileAds.load(activityOwner, AdConfig.AD_CLOSE_POPUP)
        MobileAds.load(activityOwner, AdConfig.AD_TAB_1, object : MobileAds.LoadAdCallback {
            override fun onLoaded() {
                MobileAds.showNative(activityOwner, AdConfig.AD_TAB_1, binding.adBanner)
            }
        })
    }

    /**
     * Checks again for a shared or copied link every time the fragment comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        previewDownloading()
    }

    /**
     * Does nothing while a download is running, so an active download is never replaced by a new
     * preview. The input field is filled even when previews are turned off, but the preview dialog
     * only opens when PreviewUtil.isShowPreview allows it.
     */
    private fun previewDownloading() {
        if (isDownloadRunning()) {
            return
        }
        if (!::previewDialog.isInitialized) {
            previewDialog = PreviewDialog(activityOwner)
        }
        // The link from PreviewUtil.getLinkFromTikTok wins; the clipboard is read only when that
        // returns null.
        var linkFromTikTok: String? = PreviewUtil.getLinkFromTikTok(activityOwner)
        if (linkFromTikTok == null) {
            linkFromTikTok = PreviewUtil.getFromClipBoard(activityOwner)
            if (linkFromTikTok == null) {
                return
            }
        }
        // The non-null copy can be captured by the posted lambda below.
        val finalLinkFromTikTok: String = linkFromTikTok
        // Posting queues the edit on the view's message queue instead of changing the text
        // immediately inside onResume.
        binding.edtInputLink.post {
            binding.edtInputLink.apply {
                text?.clear()
                setText(finalLinkFromTikTok)
                setSelection(finalLinkFromTikTok.length)
            }
        }
        if (!PreviewUtil.isShowPreview(activityOwner)) {
            return
        }
        fillDataPreview(finalLinkFromTikTok)
    }

    private fun isDownloadRunning(): Boolean {
        // Compares the enum name of the status to Constants.RUNNING rather than the enum value
        // itself.
        if (PRDownloader.getStatus(downloadID).name == Constants.RUNNING) {
            return true
        }
        return false
    }

    /**
     * Parent of every metadata coroutine launched by fillDataPreview, so cancelling it in
     * onDestroy stops any fetch still running.
     */
    private val job: CompletableJob = Job()
    /**
     * Opens the preview dialog with downloading disabled, then fills it once the fetch returns.
     * The dialog's listener is set again on every call.
     */
    private fun fillDataPreview(urlLink: String) {
        if (urlLink.isEmpty()) {
            return
        }
        previewDialog.isEnableDownload(false)
        mainViewModel.hideDownloading()
        mainViewModel.showAnimDownloading()
        previewDialog.show()
        // Runs on the main dispatcher, so the toasts and dialog updates inside need no thread
        // switch.
        CoroutineScope(Dispatchers.Main + job).launch {
            try {
                videoDownload = tikTokDownload.getVideo(urlLink)
                // Stored only after getVideo returns without throwing, so this field always
                // matches the metadata held in videoDownload.
                this@DownloadFragment.urlLink = urlLink
                // An empty video URL means no downloadable file, so the dialog content is left
                // unset.
                if (videoDownload.videoResponse.videoUrl.isEmpty()) {
                    Toast.makeText(activityOwner, R.string.toast_video_no_access, Toast.LENGTH_SHORT)
                        .show()
                    return@launch
                }
                previewDialog.apply {
                    setContent(
                        videoDownload.videoResponse.crawTitle(),
                        videoDownload.videoResponse.crawNickName(),
                        videoDownload.videoResponse.crawImage(),
                    )
                }
            } catch (e: Exception) {
                previewDialog.dismiss()
                mainViewModel.hideAnimDownloading()
                Toast.makeText(
                    activityOwner,
                    R.string.error_downloading_file,
                    Toast.LENGTH_SHORT
                ).show()
                Logger.logMessage("Error ${e.message}")
            }
            // Reached after both the success path and the catch block.
            mainViewModel.hideAnimDownloading()
        }
        previewDialog.setListener(object : PreviewDialog.CallBack {
            override fun onDownload() {
                // Returns silently when no metadata has loaded yet, for example while the first
                // fetch is still pending or after it failed.
                if (!::videoDownload.isInitialized) return
                handlerDownloading(videoDownload.videoResponse)
            }

            override fun onCancel() {
                MobileAds.showInterstitial(activityOwner, AdConfig.AD_CLOSE_POPUP)
                mainViewModel.hideAnimDownloading()
            }

            override fun onDismiss() {
                mainViewModel.hideAnimDownloading()
            }
        })
    }

    private fun listener() {
        // Checks run in this order: network, empty input, link format, running download. Only
        // input that passes all four reaches fillDataPreview.
        binding.btnDownload.setOnClickListener {
            // xử lý tải video
            if (NetworkUtil.isNetworkAvailable(activityOwner)) {
                binding.noInternet.vContainer.visibility = View.GONE
                binding.vContainer.visibility = View.VISIBLE
                val url = binding.edtInputLink.text.toString()
                if (url.isEmpty()) {
                    Toast.makeText(
                        activityOwner,
                        R.string.error_enter_url,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (!PreviewUtil.checkLinkTikTok(url)) {
                    Toast.makeText(
                        activityOwner,
                        R.string.error_format_url,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (isDownloadRunning()) {
                    Toast.makeText(
                        activityOwner,
                        R.string.toast_checking_download_complete,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                fillDataPreview(url)
            } else {
                binding.noInternet.vContainer.visibility = View.VISIBLE
                binding.vContainer.visibility = View.GONE
            }
        }

        binding.noInternet.btnTry.setOnClickListener {
            showConnectInternet()
        }
        binding.btnOpenTiktok.setOnClickListener {
            ActionUtil.openTikTok(activityOwner)
        }
        // Uses the same source order as previewDownloading; setSelection moves the cursor to the
        // end of whatever text was set.
        binding.btnPaste.setOnClickListener {
            binding.edtInputLink.apply {
                text?.clear()
                setText(
                    PreviewUtil.getLinkFromTikTok(activityOwner)
                        ?: PreviewUtil.getFromClipBoard(activityOwner)
                )
                setSelection(binding.edtInputLink.text!!.length)
            }
        }
        // Pressing Done in the progress dialog switches to the video list.
        dialogDownload.setListener(object : DownloadingDialog.CallBack {
            override fun onClickDone() {
                mainViewModel.showVideoFragment()
            }
        })
    }

    /**
     * Names the file with response.fileName() and starts the transfer.
     */
    private fun handlerDownloading(response: VideoResponse) {
        mainViewModel.showDownloading()
        mainViewModel.showAnimDownloading()
        saveVideoFile(response, response.fileName())
    }

    private fun saveVideoFile(response: VideoResponse, fileName: String) {
        mainViewModel.hideAnimDownloading()
        // dirPath and pathFile both come from fileDir, so the path stored on completion points at
        // the folder the downloader writes to.
        val dirPath = fileDir()?.absolutePath.toString()
        val pathFile = "${fileDir()?.absolutePath}" + File.separator + fileName
        val startDownload = System.currentTimeMillis()
        // The returned id is kept so that isDownloadRunning can block a second download while this
        // one is active.
        downloadID = PRDownloader.download(response.videoUrl, dirPath, fileName)
            .build()
            .setOnProgressListener { downloadProgress ->
                val progress = downloadProgress.currentBytes * 100 / downloadProgress.totalBytes
                dialogDownload.apply {
                    setMaxProgress(100.toDouble())
                    setProgressDownloading(progress.toDouble())
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    mainViewModel.saveFilePath(
                        ItemVideo(
                            pathFile,
                            urlLink,
                            Constants.currentTime()
                        )
                    )
                    val endDownload = System.currentTimeMillis()
                    // Elapsed milliseconds from the start request to completion, passed to
                    // calculationSuccess3s.
                    val success = (endDownload - startDownload)
                    dialogDownload.apply {
                        setStates(DownloadingDialog.STATES_LOADING)
                        calculationSuccess3s(success)
                    }
                }

                // On failure the toast appears and the progress dialog is closed; nothing is saved
                // through mainViewModel.
                override fun onError(error: com.downloader.Error?) {
                    Toast.makeText(
                        activityOwner,
                        R.string.states_error_download,
                        Toast.LENGTH_SHORT
                    ).show()
                    mainViewModel.hideAnimDownloading()
                    dialogDownload.dismiss()
                }
            })
        // The dialog is shown after the download has been requested, while progress callbacks
        // start to arrive.
        dialogDownload.show()
    }

    /**
     * An app-specific folder under external storage. getExternalFilesDir can return null when that
     * storage is unavailable, so callers use safe calls.
     */
    private fun fileDir(): File? {
        return activityOwner.getExternalFilesDir("files_cache")
    }

    private fun showConnectInternet() {
        if (NetworkUtil.isNetworkAvailable(activityOwner)) {
            binding.noInternet.vContainer.visibility = View.GONE
            binding.vContainer.visibility = View.VISIBLE
        } else {
            binding.noInternet.vContainer.visibility = View.VISIBLE
            binding.vContainer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every PRDownloader download in the process, not only the one started here.
        PRDownloader.cancelAll()
        // A metadata request still pending ends with the fragment.
        job.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }
}
