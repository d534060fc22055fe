package com.downloader.videotiktok.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.downloader.videotiktok.R

/**
 * Play button of the player: state 1 shows the playing look (pause icon), 2 the paused look.
 */
class PlayPauseView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    init {
        isClickable = true
        setState(STATE_PAUSE)
    }

    fun setState(state: Int) {
        setImageResource(if (state == STATE_PLAY) R.drawable.ic_pause else R.drawable.ic_play)
    }

    companion object {
        const val STATE_PLAY = 1
        const val STATE_PAUSE = 2
    }
}
