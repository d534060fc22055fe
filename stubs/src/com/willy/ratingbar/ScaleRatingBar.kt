// Small replacement for the scale rating bar: five simply drawn stars, a touch sets whole stars and tells the listener.
package com.willy.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class ScaleRatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }

    private var rating = 0
    private var listener: OnRatingChangeListener? = null
    private val starSize = 40 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((starSize * STARS).toInt(), widthMeasureSpec),
            resolveSize(starSize.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / STARS.toFloat()
        val outer = minOf(cell, height.toFloat()) * 0.45f
        for (i in 0 until STARS) {
            star.reset()
            for (p in 0 until 10) {
                val r = if (p % 2 == 0) outer else outer * 0.45f
                val a = Math.PI * (p / 5.0 - 0.5)
                val x = cell * (i + 0.5f) + r * cos(a).toFloat()
                val y = height / 2f + r * sin(a).toFloat()
                if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
            }
            star.close()
            paint.color = if (i < rating) FILLED else EMPTY
            canvas.drawPath(star, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch event, whether down, move or up, sets whole stars here, and a touch can
        // never clear the rating to zero. The library instead honours its step size, star count
        // and clearable settings from attributes.
        val touched = (event.x / (width / STARS.toFloat())).toInt().coerceIn(0, STARS - 1) + 1
        if (touched != rating) {
            rating = touched
            invalidate()
            listener?.onRatingChange(this, rating.toFloat(), true)
        }
        return true
    }

    private companion object {
        const val STARS = 5
        val FILLED = Color.rgb(255, 193, 7)
        val EMPTY = Color.rgb(200, 200, 200)
    }
}
