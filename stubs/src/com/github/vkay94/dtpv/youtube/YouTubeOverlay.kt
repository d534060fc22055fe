// Stand-in for the double-tap seek overlay: seeks the player by 10 s and shows the seconds text while its listener animates.
package com.github.vkay94.dtpv.youtube

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer

class YouTubeOverlay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    val secondsTextView = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    private var listener: PerformListener? = null
    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private val endAnimation = Runnable { listener?.onAnimationEnd() }

    /** Applies the id only when it names a style in this build; any other number leaves the text as is. */
    fun textAppearance(resId: Int): YouTubeOverlay {
        val type = try {
            resources.getResourceTypeName(resId)
        } catch (e: Exception) {
            null
        }
        if (type == "style") TextViewCompat.setTextAppearance(secondsTextView, resId)
        return this
    }

    fun performListener(listener: PerformListener) = apply { this.listener = listener }

    fun player(player: ExoPlayer) = apply { this.player = player }

    internal fun seek(forward: Boolean) {
        val player = player ?: return
        var target = player.currentPosition + if (forward) 10_000 else -10_000
        if (player.duration != C.TIME_UNSET) target = target.coerceAtMost(player.duration)
        player.seekTo(target.coerceAtLeast(0))
        secondsTextView.text = if (forward) "+10 s" else "-10 s"
        listener?.onAnimationStart()
        handler.removeCallbacks(endAnimation)
        handler.postDelayed(endAnimation, 650)
    }
}
