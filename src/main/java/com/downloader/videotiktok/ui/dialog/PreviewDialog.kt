/*
 * Shows a link preview (title, description and thumbnail) and lets the user download it or close
 * it. The view has two states, switched by isEnableDownload. In the loading state it shows shimmer
 * placeholders and disables the download button. In the ready state it shows the real content.
 * initView starts in loading, setContent fills the view and switches to ready, and every dismiss
 * returns it to loading. Button clicks and dismissal are reported through the optional CallBack.
 */
package com.downloader.videotiktok.ui.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogPreviewLinkBinding

class PreviewDialog(context: Context) : BaseDialog(context) {
    /**
     * Assigned only in layoutView, so setContent and isEnableDownload throw if they are called
     * before it has run.
     */
    private lateinit var binding: DialogPreviewLinkBinding
    /**
     * Optional; with none set, Close only dismisses and Download does nothing.
     */
    private var callBack: CallBack? = null
    interface CallBack {
        fun onDownload()
        fun onCancel()
        fun onDismiss()
    }

    override fun layoutView(): View {
        binding = DialogPreviewLinkBinding.inflate(layoutInflater)
        return binding.root
    }

    fun setListener(callBack: CallBack): PreviewDialog {
        this.callBack = callBack
        return this
    }
    /**
     * The thumbnail shows a light gray color while loading and on failure. The view switches to
     * the ready state right away, not when the image arrives.
     */
    fun setContent(title : String, description : String, thumb : String): PreviewDialog {
        binding.apply {
            txtTitle.text = title
            txtDescription.text = description
            Glide.with(context).load(thumb)
                .placeholder(R.color.color_gray_light_3)
                .error(R.color.color_gray_light_3)
                .into(imgThumb)
            isEnableDownload(true)
        }
        return this
    }

    override fun listeners() {

        binding.btnClose.setOnClickListener {
            if (callBack==null){
                dismiss()
            }else{
                // Dismiss runs first, so the listener gets onDismiss before onCancel.
                dismiss()
                callBack?.onCancel()
            }
        }
        binding.btnDownload.setOnClickListener {
            if (callBack==null){
                return@setOnClickListener
            }else{
                // Here onDownload comes first, and the dismiss that follows then fires onDismiss.
                callBack?.onDownload()
                dismiss()
            }
        }
    }

    override fun initView() {
        isEnableDownload(false)
        setCanceledOnTouchOutside(false)
    }
    fun isEnableDownload(states : Boolean){
        binding.apply {
            if (states){
                txtTitle.isVisible = true
                txtDescription.isVisible = true
                // isInvisible keeps the hidden views' space in the layout, unlike isVisible =
                // false, which removes it.
                shimTitle.isInvisible = true
                shimDescription.isInvisible = true
                pgLoading.isInvisible = true
                btnDownload.isEnabled = states
                pgDownload.isVisible = false
                bgDownload.isVisible = false
                imgThumb.isVisible = true
                imgBgLoading.isVisible = false
                shimDescription.stopShimmer()
                shimTitle.stopShimmer()
            }else{
                btnDownload.isEnabled = states
                txtTitle.isInvisible = true
                imgThumb.isInvisible = true
                imgBgLoading.isVisible = true
                txtDescription.isInvisible = true
                shimTitle.isVisible = true
                shimDescription.isVisible = true
                pgLoading.isVisible = true
                pgDownload.isVisible = true
                bgDownload.isVisible = true
                shimDescription.startShimmer()
                shimTitle.startShimmer()
            }
        }

    }
    override fun dismiss() {
        super.dismiss()
        // Reset so that a reused dialog shows placeholders, not the previous link, until
        // setContent runs again.
        isEnableDownload(false)
        if (callBack==null){
            return
        }else{
            callBack?.onDismiss()
        }
    }

}
