package vn.solbetor.androidx.ticket.screens.views

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * A span that draws a dot at the top edge, near the right end of a text area.
 */
class TopLeftDotSpan(
    private val radius: Float = 10f,
    private val color: Int = 0
) :
    LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseLine: Int, bottom: Int,
        charSequence: CharSequence,
        start: Int, end: Int, lineNum: Int
    ) {

        val oldColor = paint.color
        // A color of 0 keeps the paint's current color.
        if (color != 0) {
            paint.color = color
        }
        // Centre sits at y 0, so the top half falls above the line. Right 100, radius 10 gives
        // centre x 80.
        canvas.drawCircle(right - radius * 2, 0f, radius, paint)
        // Restored so text drawn afterwards keeps its own color.
        paint.color = oldColor
    }
}
