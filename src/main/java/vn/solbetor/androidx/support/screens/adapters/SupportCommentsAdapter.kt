/*
 * Shows support comments paged from Firestore in rows, passing loading-state changes and row
 * clicks to optional listeners given at construction. As rows are bound, their messages are
 * gathered into a list that callers read through getComments. The refresh method empties that list
 * before pages reload.
 */
package vn.solbetor.androidx.support.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.firebase.ui.firestore.paging.FirestorePagingAdapter
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState

import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.databinding.RowSupportCommentBinding

class SupportCommentsAdapter(
    options: FirestorePagingOptions<SupportMessage>,
    private val loadingStateListener: ((LoadingState) -> Unit)? = null,
    private val itemClickListener: ((SupportMessage?) -> Unit)? = null
) : FirestorePagingAdapter<SupportMessage, SupportCommentsAdapter.SupportCommentViewHolder>(options) {
    /**
     * Runs the library's own handling first, then passes the same state to the listener, if one
     * was given.
     */
    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)
        loadingStateListener?.invoke(state)
    }

    /**
     * Holds messages in the order their rows were first bound, so it has only items that have
     * reached the screen, not necessarily every loaded item.
     */
    private val comments = ArrayList<SupportMessage>()

    override fun onBindViewHolder(
        viewHolder: SupportCommentViewHolder,
        position: Int,
        item: SupportMessage
    ) {
        // The contains check compares by equals on SupportMessage, so a row bound again after
        // recycling does not add its message twice.
        if (!comments.contains(item)) {
            comments.add(item)
        }

        viewHolder.bind(item, itemCount, itemClickListener)
    }

    /**
     * Returns the adapter's own list rather than a copy, so later binds and refresh calls change
     * what the caller holds.
     */
    fun getComments(): ArrayList<SupportMessage> {
        return comments
    }

    /**
     * Clears first so the list is rebuilt only from rows bound after the reload, rather than
     * mixing in messages from before it.
     */
    override fun refresh() {
        comments.clear()
        super.refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportCommentViewHolder {
        return SupportCommentViewHolder.create(parent)
    }

    class SupportCommentViewHolder(binding: RowSupportCommentBinding) :
        DataBindingViewHolder<SupportMessage>(binding) {
        companion object {
            fun create(parent: ViewGroup): SupportCommentViewHolder {
                val binding: RowSupportCommentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_support_comment, parent, false
                )
                return SupportCommentViewHolder(binding)
            }
        }

        fun bind(
            message: SupportMessage?,
            itemCount: Int,
            function: ((SupportMessage?) -> Unit)? = null
        ) {
            super.bind(message)
            val rowSupport = (binding as RowSupportCommentBinding)
            rowSupport.let {
                it.item = (message)
                // Hides the divider on the last row: with itemCount 5, the row at position 4 gets
                // none and positions 0 to 3 each get one.
                it.hasDivider = layoutPosition != itemCount - 1
                it.isVisible = true
                // The listener is set again on every bind, so a recycled row reports the message
                // it shows now.
                itemView.rxOnClick {
                    function?.invoke(message)
                }
            }
        }
    }
}
