/*
 * Sizes are converted from the system display density once, when the decoration is built.
 * getItemOffsets reserves a strip under each item, and onDrawOver paints the dots into that strip
 * after the items are drawn, centred as a group on the parent's width.
 */
package vn.solbetor.androidx.shared.screens.widgets

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots drawn centred under a horizontal, one-page-at-a-time RecyclerView: one dot per item,
 * the dot of the first visible item drawn active. Adds room under the items for the dots.
 */
class PagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val dotRadius = 3 * density
    private val dotSpacing = 10 * density

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the strip height as bottom inset.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With zero or one item, no dots are drawn.
        if (itemCount <= 1) return

        // Example at density 2 with 3 items: radius 6, spacing 20, total 6*2*3 + 20*2 = 76; in a
        // 400 px parent startX = (400 - 76) / 2 + 6 = 168, so centres land at 168, 200, 232.
        val totalWidth = dotRadius * 2 * itemCount + dotSpacing * (itemCount - 1)
        val startX = (parent.width - totalWidth) / 2f + dotRadius
        // Vertical centre of the reserved bottom strip.
        val y = parent.height - indicatorHeight / 2f

        // Without a LinearLayoutManager this is NO_POSITION, which matches no index, so every dot
        // is drawn inactive.
        val active = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

        for (i in 0 until itemCount) {
            val x = startX + i * (dotRadius * 2 + dotSpacing)
            c.drawCircle(x, y, dotRadius, if (i == active) activePaint else inactivePaint)
        }
    }
}
