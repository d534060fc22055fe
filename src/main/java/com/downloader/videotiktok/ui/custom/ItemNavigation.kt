/*
 * A navigation entry view that inflates its layout into itself, then reads navLabel and navIcon
 * from XML attributes and shows them in a text view and an image view. The view has no click
 * handling of its own.
 */
package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.downloader.videotiktok.R
import com.downloader.videotiktok.databinding.LayoutItemNavBinding

class ItemNavigation(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val binding: LayoutItemNavBinding
    private var textNav: String? = null
    private var iconNav: Drawable? = null

    init {
        // inflate attaches the layout's views to this view, so bind(this) can find them. For that
        // reason, the binding must be created after this call.
        inflate(context, R.layout.layout_item_nav, this)
        binding = LayoutItemNavBinding.bind(this)
        val typedArray =
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.ItemNavigation,
                0,
                0
            )
        try {
            textNav = typedArray?.getString(R.styleable.ItemNavigation_navLabel)
            iconNav = typedArray?.getDrawable(R.styleable.ItemNavigation_navIcon)
            initView()
        } finally {
            typedArray?.recycle()
        }
    }
    private fun initView() {
        // Attributes that are absent stay null, which keeps the layout's default label and icon.
        textNav?.let { binding.txtNav.text = it }
        iconNav?.let { binding.ivNav.setImageDrawable(it) }
    }
}
