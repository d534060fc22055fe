/*
 * A tool row view that reads toolText and toolIcon from XML attributes into its inflated text and
 * image views, and sends container clicks to a Listen. The click handler is registered during
 * construction, but it reads listen only when a click happens, so setListen can be called later.
 */
package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.downloader.videotiktok.R
import com.downloader.videotiktok.databinding.LayoutItemVideoToolsBinding

class ItemTools(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: LayoutItemVideoToolsBinding
    private var txtContent: String? = null
    private var icTool: Drawable? = null
    /**
     * setListen must be called before the first click. Otherwise, reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listen: Listen

    init {
        binding = LayoutItemVideoToolsBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ItemTools, 0, 0)
        try {
            txtContent = typedArray.getString(R.styleable.ItemTools_toolText)
            icTool = typedArray.getDrawable(R.styleable.ItemTools_toolIcon)
            initView()
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView() {
        // A null value means the attribute is absent, and then the layout's default text or icon
        // stays in place.
        txtContent?.let {
            binding.txtTools.text = it
        }
        icTool?.let {
            binding.imgIcon.setImageDrawable(it)
        }
        listener()
    }

    private fun listener() {
        binding.vContainer.setOnClickListener {
            listen.onClick()
        }
    }

    fun setListen(listen: Listen) {
        this.listen = listen
    }

    interface Listen {
        fun onClick()
    }
}
