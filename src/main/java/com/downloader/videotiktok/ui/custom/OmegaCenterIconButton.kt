package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

/**
 * Button that keeps its start icon next to its text, the pair centred in the button.
 */
class OmegaCenterIconButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val icon = compoundDrawablesRelative[0] ?: return
        val shown = transformationMethod?.getTransformation(text, this) ?: text
        val content = icon.intrinsicWidth + compoundDrawablePadding + paint.measureText(shown.toString())
        val side = ((width - content) / 2).toInt().coerceAtLeast(0)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Changing the padding lays the button out again; equal padding ends the loop.
        if (paddingStart != side || paddingEnd != side) setPaddingRelative(side, paddingTop, side, paddingBottom)
    }
}
