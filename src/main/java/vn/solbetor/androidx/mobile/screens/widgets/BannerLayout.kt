/*
 * Shows banners as a horizontal carousel that snaps one page at a time, with a page indicator, and
 * can advance pages on a timer. submitList is the entry point. It hides the view when there are no
 * banners; otherwise it stores the auto-scroll settings, fills the adapter and starts the timer
 * when there are at least two items. The timer subscription and mIndex are shared state that
 * stopAutoScrollIfNeed resets, and taps are mapped back to the adapter's banner for the registered
 * callback.
 */
package vn.solbetor.androidx.mobile.screens.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.solbetor.androidx.data.models.common.Banner
import vn.solbetor.androidx.mobile.screens.adapters.BannerAdapter
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.widgets.PagerIndicatorDecoration

class BannerLayout : RecyclerView {
    private lateinit var mLayoutManager: LinearLayoutManager
    private var mDisposable: Disposable? = null
    /**
     * Page shown by the last timer tick, where -1 means the next tick shows the first page; only
     * the timer and stopAutoScrollIfNeed change it, so manual swipes don't move it.
     */
    private var mIndex: Int = -1
    private var mIntervalInMillis: Long = 3000
    private var mAutoScroll: Boolean = false
    private var mCallBack: ((banner: Banner, position: Int) -> Unit)? = null

    private val mAdapter = BannerAdapter(AppExecutors())

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun autoScroll() {
        disposeIfNeed()
        // disposeIfNeed has just run, so this guard passes whenever mAutoScroll is set, and each
        // call restarts the timer with a full interval before the first tick.
        if (mAutoScroll && !(mDisposable != null && mDisposable!!.isDisposed.not())) {
            mDisposable = Flowable.interval(mIntervalInMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With 3 items the ticks show pages 0, 1 and 2; at 2 the index is reset to -1,
                    // so the next tick shows page 0 again.
                    mIndex++
                    if (mIndex == 0) {
                        // Returning to the first page jumps there without animation instead of
                        // smooth-scrolling back across every page.
                        scrollToPosition(mIndex)
                    } else {
                        smoothScrollToPosition(mIndex)
                    }
                    if (mIndex >= mAdapter.itemCount - 1) {
                        mIndex = -1
                    }
                }
        }
    }

    private fun disposeIfNeed() {
        mDisposable?.dispose()
    }

    private fun init(context: Context) {
        mLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutManager = mLayoutManager
        adapter = mAdapter
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(this)
        addItemDecoration(PagerIndicatorDecoration())
        // A tap does nothing when no callback is registered or the adapter has no banner at that
        // position.
        addOnItemClickListener { _, position, _ ->
            mAdapter[position]?.let { mCallBack?.invoke(it, position) }
        }
    }

    fun registerCallBack(callBack: (banner: Banner, position: Int) -> Unit) {
        mCallBack = callBack
    }

    fun resumeAutoScrollOfNeed() {
        // Auto-scroll runs only with more than one item and only after submitList has set the
        // flag; after stopAutoScrollIfNeed this does nothing until submitList turns the flag on
        // again.
        mAdapter.itemCount
            .takeIf {
                it > 1
            }
            ?.takeIf {
                mAutoScroll
            }
            ?.also {
                autoScroll()
            }
    }

    fun stopAutoScrollIfNeed() {
        mIndex = -1
        mAutoScroll = false
        disposeIfNeed()
    }

    fun submitList(
        banners: List<Banner>? = emptyList(),
        mAutoScroll: Boolean = false,
        intervalInMillis: Long = 3000
    ) {
        // A null or empty list only hides the view and keeps the previous adapter contents and
        // auto-scroll settings.
        if (banners.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        this.mAutoScroll = mAutoScroll
        mIntervalInMillis = intervalInMillis
        mAdapter.submitList(banners)
        resumeAutoScrollOfNeed()
    }
}
