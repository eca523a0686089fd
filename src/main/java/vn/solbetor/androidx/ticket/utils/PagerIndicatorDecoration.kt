/*
 * Draws a row of page dots over the bottom of a RecyclerView that uses a LinearLayoutManager, and
 * highlights the first visible item's dot. onDrawOver centers the row horizontally in a band of
 * mIndicatorHeight at the bottom and paints every dot in the inactive color. It then repaints the
 * active dot in white, splitting it between the current and next dot in proportion to how far the
 * first visible child has scrolled left. Both draw helpers share one Paint and set its color, so
 * inactive dots must be drawn first for the highlight to cover them.
 */
package vn.solbetor.androidx.ticket.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

/**
 * Each dot is a 1dp line stroked 8dp wide with round caps, so it shows as a roughly 9dp round dot
 * spaced 12dp from the next.
 */
class PagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    companion object {
        private val DP = Resources.getSystem().displayMetrics.density
    }

    private val mIndicatorHeight: Int
    private val mIndicatorStrokeWidth: Float
    private val mIndicatorItemLength: Float
    private val mIndicatorItemPadding: Float
    private val mInterpolator: AccelerateDecelerateInterpolator
    private val mPaint: Paint
    private val colorActive = Color.parseColor("#FFFFFF")
    private val colorInactive = Color.parseColor("#787878")

    init {
        mIndicatorHeight = (DP * 32).toInt()
        mIndicatorStrokeWidth = DP * 8
        mIndicatorItemLength = DP * 1
        mIndicatorItemPadding = DP * 12
        mInterpolator = AccelerateDecelerateInterpolator()
        mPaint = Paint()
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A negative bottom offset reserves no extra room, so the indicator overlays the bottom of
        // the items instead of pushing them apart.
        outRect.bottom = -mIndicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // max keeps the padding at zero for an empty adapter; for 3 items at density 1 the width
        // is 3 + 2 * 12 = 27, so on a 360-wide parent the row starts at 166.5.
        val paddingBetweenItems = max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        // With no visible item the inactive dots are still drawn and no highlight is added.
        val activePosition =
            (parent.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }
        val activeChild = (parent.layoutManager as LinearLayoutManager?)!!
            .findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width

        // how far the first visible item has been scrolled out, eased
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        // Example: a 360-wide child at left -180 gives raw 0.5, which the accelerate-decelerate
        // curve maps to 0.5, so half the highlight stays on this dot and half moves to the next.
        drawHighlights(
            c,
            indicatorStartX,
            indicatorPosY,
            activePosition,
            progress,
            itemCount
        )
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // Local copy so the start can be advanced one dot plus padding per iteration.
        var indicatorStartX = indicatorStartX
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var i = 0
        while (i < itemCount) {
            c.drawLine(
                indicatorStartX, indicatorPosY, indicatorStartX + mIndicatorItemLength,
                indicatorPosY, mPaint
            )
            indicatorStartX += itemWidth
            i++
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        val highlightStart = indicatorStartX + itemWidth * highlightPosition
        // Progress 0 means the first visible item sits exactly at its start, so the whole dot is
        // highlighted.
        if (progress == 0f) {
            // no partial translation, no need to add a half rounded end
            c.drawLine(
                highlightStart, indicatorPosY,
                highlightStart + mIndicatorItemLength, indicatorPosY, mPaint
            )
        } else {
            // Example: progress 0.25 draws the current dot from start + 0.25 to its end, and the
            // first 0.25 of the next dot.
            var partialLength = mIndicatorItemLength * progress

            // draw the cut off highlight
            c.drawLine(
                highlightStart + partialLength, indicatorPosY,
                highlightStart + mIndicatorItemLength, indicatorPosY, mPaint
            )

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                val nextHighlightStart = highlightStart + itemWidth
                partialLength = mIndicatorItemLength * progress
                c.drawLine(
                    nextHighlightStart, indicatorPosY,
                    nextHighlightStart + partialLength,
                    indicatorPosY, mPaint
                )
            }
        }
    }
}
