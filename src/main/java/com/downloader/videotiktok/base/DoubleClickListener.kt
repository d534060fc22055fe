/*
 * Splits clicks into single and double by the gap since the previous click.
 */
package com.downloader.videotiktok.base

import android.view.View

abstract class DoubleClickListener : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        // Clicks at 1000, 1200 and 1400 ms give single, double, double, because every click resets
        // lastClickTime.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v)
        } else {
            onSingleClick(v)
        }
        lastClickTime = clickTime
    }

    abstract fun onSingleClick(v: View?)
    abstract fun onDoubleClick(v: View?)

    companion object {
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300//milliseconds
    }

}
