/*
 * Builds a toast that shows its message in a custom inflated layout rather than the platform's
 * default view.
 */
package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.downloader.videotiktok.R

class Toast(context: Context) : android.widget.Toast(context) {
    /**
     * Returns a new toast instead of changing the receiver. A null context fails at the !! with an
     * exception.
     */
    fun makeText(context: Context?, message: String?, duration: Int): android.widget.Toast {
        val toast = Toast(context!!)
        toast.duration = duration
        // The layout is inflated with no parent, so it is not attached to anything until the toast
        // shows it.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null, false)
        val tvMessage: TextView = view.findViewById(R.id.txt_message)
        tvMessage.text = message
        toast.view = view
        return toast
    }
}
