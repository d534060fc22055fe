/*
 * Shows one step of a how-to guide: an image, a numbered step label and a guide text. getInstance
 * stores the three resource values in the arguments Bundle under the companion keys, and init
 * reads them back with those same keys to bind the views.
 */
package com.downloader.videotiktok.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.BaseFragment
import com.downloader.videotiktok.databinding.FragmentTipsBinding
import com.downloader.videotiktok.utils.AppUtils

class TipsFragment : BaseFragment<FragmentTipsBinding>() {

    override fun init() {
        // Without arguments the views stay unbound.
        arguments?.let { bundle ->
            bundle.apply {
                val imageView: ImageView = binding.imgGuide
                // The Int passed as data is treated by Coil as a drawable resource id and loaded
                // asynchronously into imgGuide.
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(getInt(IMG_GUIDE))
                        .target(imageView)
                        .build()
                )
                binding.txtStep.apply {
                    text =
                        AppUtils.textFormat(
                            requireActivity(),
                            R.string.step_number,
                            getInt(TXT_STEP)
                        )
                }
                // The TXT_GUIDE value is used as a string resource id.
                binding.txtStepGuide.setText(getInt(TXT_GUIDE))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tips
    }

    companion object {
        const val TXT_STEP = "STEP"
        const val TXT_GUIDE = "TXT_GUIDE"
        const val IMG_GUIDE = "IMG_GUIDE"
        /**
         * numberStep fills the step label, while resGuide and imgGuide are resource ids for the
         * guide text and image.
         */
        fun getInstance(numberStep: Int, resGuide: Int, imgGuide: Int): TipsFragment {
            val f = TipsFragment()
            val b = Bundle()
            b.apply {
                putInt(TXT_STEP, numberStep)
                putInt(TXT_GUIDE, resGuide)
                putInt(IMG_GUIDE, imgGuide)
            }
            f.arguments = b
            return f
        }
    }
}
