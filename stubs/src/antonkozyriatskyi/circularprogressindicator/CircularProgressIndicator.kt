// Small replacement for the circular progress indicator: draws the share done as an arc over a grey ring.
package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var maxProgress = 100.0
    private var currentProgress = 0.0
    private val stroke = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    fun setMaxProgress(maxProgress: Double) {
        this.maxProgress = maxProgress
        invalidate()
    }

    fun setCurrentProgress(currentProgress: Double) {
        this.currentProgress = currentProgress
        invalidate()
    }

    /**
     * No progress text is drawn and the colours and stroke width ignore layout attributes in this
     * stub, unlike the library's view, which draws the progress text at its centre.
     */
    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) - stroke
        bounds.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        paint.color = Color.rgb(220, 220, 220)
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        val share = if (maxProgress > 0) (currentProgress / maxProgress).coerceIn(0.0, 1.0) else 0.0
        paint.color = Color.rgb(33, 150, 243)
        canvas.drawArc(bounds, -90f, (360 * share).toFloat(), false, paint)
    }
}
