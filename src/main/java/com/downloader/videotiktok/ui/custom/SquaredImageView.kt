/*
 * Image view that always measures itself square, with a height equal to its width. The
 * constructors only pass their arguments to the AppCompat image view, so it can be built from code
 * or inflated from XML.
 */
package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquaredImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Because the height spec is ignored, a view given an exact width of 300px is measured as 300
     * by 300 whatever height the layout asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width spec is used for both dimensions to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
