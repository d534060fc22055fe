/*
 * Compound view that inflates the toolbar layout into itself and reads a title and the
 * right-button visibility from XML attributes. It also sizes a spacer view to the status bar
 * height. Setup runs in this order: read the attributes, apply them, recycle the array, then set
 * the spacer.
 */
package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.OnActionToolbar
import com.downloader.videotiktok.databinding.LayoutToolbarBinding
import com.downloader.videotiktok.utils.AppUtils

class Toolbar(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * This is declared before the init block, so the binding exists when init uses it. Passing
     * true adds the layout as a child of this view.
     */
    private val binding: LayoutToolbarBinding =
        LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var textDetail: String? = null
    private var visibleIconRight: Boolean? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Toolbar, 0, 0)
        // The finally block recycles the typed array even when reading it or initView throws.
        try {
            textDetail = typedArray.getString(R.styleable.Toolbar_toolbarTitleText)
            visibleIconRight = typedArray.getBoolean(R.styleable.Toolbar_toolbarVisibleIconRight, false)
            initView()
        } finally {
            typedArray.recycle()
        }
        calculateMarginTop()
    }

    private fun calculateMarginTop() {
        // This runs while the view is being built, before its first layout pass, so the new height
        // is used when it is first measured.
        this.binding.vHeightStatusBar.layoutParams.height = AppUtils.getStatusBarHeight(context)
    }

    private fun initView() {
        val detail = textDetail
        // With no title attribute, the toolbar falls back to the app name string.
        if (detail != null) {
            this.binding.txtToolbar.text = detail
        } else {
            this.binding.txtToolbar.setText(R.string.app_name)
        }
        setVisibleIconRight(visibleIconRight == true)
    }

    fun setListener(listener: OnActionToolbar) {
        // The listener is passed as the binding variable with id 6. setVariable has no effect if
        // the layout declares no variable with that id.
        this.binding.setVariable(6, listener)
    }

    fun setText(text: String) {
        this.binding.txtToolbar.text = text
    }

    fun setText(res: Int) {
        this.binding.txtToolbar.setText(res)
    }

    fun setVisibleIconRight(status: Boolean) {
        if (status) {
            this.binding.btnRight.visibility = View.VISIBLE
        }else{
            // INVISIBLE hides the button but keeps its space in the layout.
            this.binding.btnRight.visibility = View.INVISIBLE
        }
    }
}
