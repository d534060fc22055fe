/*
 * A row view that inflates its layout into itself, reads infoDetail and infoText from XML
 * attributes into two text views, and sends container clicks to an optional Listen that can be set
 * after construction.
 */
package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.downloader.videotiktok.R
import com.downloader.videotiktok.databinding.LayoutItemInfoBinding

class ItemInfo(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: LayoutItemInfoBinding
    private var txtDetail: String? = null
    private var txtInfo: String? = null
    private var listen: Listen? = null

    init {
        // With attachToRoot true, the inflated views become children of this ConstraintLayout.
        binding = LayoutItemInfoBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ItemInfo, 0, 0)
        // Because initView runs inside try, the finally block recycles the TypedArray even if
        // applying the values throws.
        try {
            txtDetail = typedArray.getString(R.styleable.ItemInfo_infoDetail)
            txtInfo = typedArray.getString(R.styleable.ItemInfo_infoText)
            initView()
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView() {
        // The infoDetail value goes to txtTools, and infoText goes to txtInfo. A missing attribute
        // is null and keeps the layout's default text.
        txtDetail?.let {
            binding.txtTools.text = it
        }
        txtInfo?.let {
            binding.txtInfo.text = it
        }
        listener()
    }

    private fun listener() {
        binding.vContainer.setOnClickListener {
            // If no Listen has been set, the click is ignored.
            listen?.onClick() ?: return@setOnClickListener
        }
    }

    /**
     * This replaces any text that infoText put into txtInfo.
     */
    fun setText(text: String) {
        binding.txtInfo.text = text
    }

    fun setListen(listen: Listen) {
        this.listen = listen
    }

    fun textAllCap(states: Boolean) {
        binding.txtInfo.isAllCaps = states
    }

    interface Listen {
        fun onClick()
    }
}
