package vn.solbetor.androidx.shared.screens.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports taps and long presses on RecyclerView items as (item view, adapter position,
 * isLongClick). Touches that miss every item, or land on an item without a position, are ignored.
 */
class OnItemClickListener(
    context: Context,
    private val callback: (View, Int, Boolean) -> Unit
) : RecyclerView.OnItemTouchListener {

    private var recyclerView: RecyclerView? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            dispatch(e, false)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            dispatch(e, true)
        }
    })

    private fun dispatch(e: MotionEvent, isLongClick: Boolean) {
        val rv = recyclerView ?: return
        val child = rv.findChildViewUnder(e.x, e.y) ?: return
        val position = rv.getChildAdapterPosition(child)
        if (position != RecyclerView.NO_POSITION) {
            callback(child, position, isLongClick)
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        recyclerView = rv
        gestureDetector.onTouchEvent(e)
        // Never steals the touch, so item views still get their own clicks and scrolling works.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
