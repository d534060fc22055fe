/*
 * Builds an untitled dialog with a themed background. Its view and listeners are set in the
 * constructor, and initView runs later in onCreate, when the dialog is first shown.
 */
package com.downloader.videotiktok.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.downloader.videotiktok.R

abstract class BaseDialog(
    context: Context,
    themeResId: Int = R.style.ThemeDialog
) : Dialog(context, themeResId) {

    init {
        window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        // Runs during construction, before a subclass's own property initializers, so layoutView
        // and listeners must not read those properties.
        setContentView(layoutView())
        listeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    protected abstract fun layoutView(): View
    protected abstract fun listeners()
    open fun initView() {}
}
