/*
 * Kotlin extensions and data-binding adapters for views: exposing LiveData as read-only, toggling
 * shimmer, sliding a panel, loading images with Glide from a path and Coil from a Bitmap, setting
 * text with fallbacks, debouncing clicks, and showing or hiding the keyboard.
 */
package com.downloader.videotiktok.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ui.custom.ItemInfo
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Returns the same object typed as LiveData, so callers lose the setters without any copy being
 * made.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

@BindingAdapter("statesShimmer")
fun ShimmerFrameLayout.statesShimmer(states: Boolean) {

    // The flag is inverted: true stops the shimmer and false starts it.
    if (states) {
        stopShimmer()
    } else {
        startShimmer()
    }
}

@BindingAdapter("animDownloading")
fun ConstraintLayout.animDownloading(states: Boolean) {
    // true moves the layout down by its own bottom coordinate, and false lifts it 94dp above its
    // layout position, converted with dpToPx. Both take 1000 ms.
    if (states) {
        this.animate()
            .translationY(this.bottom + 0f).duration = 1000
    } else {
        this.animate()
            .translationY(AppUtils.dpToPx(-94f)).duration = 1000
    }

}

@BindingAdapter("loadThumb")
fun ImageView.loadThumb(path: String) {
    Glide
        .with(this)
        .load(path)
        .into(this)
}

/**
 * Only null falls back to error_unknown; an empty string is set as is.
 */
fun TextView.loadText(text: String?) {
    if (text == null) {
        setText(R.string.error_unknown)
    } else {
        setText(text)
    }
}

/**
 * Null or empty hides the view, but a non-empty value sets the text without changing visibility.
 */
fun ItemInfo.loadText(txt: String?) {
    if (txt.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        setText(txt)
    }
}

/**
 * Example: with the default 500 ms, a second tap 200 ms after the first is ignored because the
 * view is disabled, and taps work again once enableAgain runs at 500 ms.
 */
fun View.ownClick(delayInClick: Long = 500, listener: (View) -> Unit) {
    val enableAgain = Runnable { isEnabled = true }
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // ignore further clicks until the view is enabled again after the delay
            if (isEnabled) {
                isEnabled = false
                postDelayed(enableAgain, delayInClick)
                listener(view)
            }
        }
    })
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
}

fun Activity.showKeyboard() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}

@BindingAdapter("loadImg")
fun ImageView.loadImg(bm: Bitmap) {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(bm)
        .target(this)
        .build()
    loader.enqueue(request)
}
