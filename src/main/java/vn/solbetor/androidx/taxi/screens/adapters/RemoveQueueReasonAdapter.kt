/*
 * Lists RemoveReason rows, marks the chosen one as selected and reports taps. The chosen reason is
 * held in the adapter field reason and is set only by notifyReasonChanged. That call redraws every
 * row, so each bind compares its own item's id against the chosen one. A tap only forwards the
 * row's item to the callback and leaves the selection unchanged.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.RemoveReason
import vn.solbetor.androidx.taxi.databinding.RowRemoveQueueReasonBinding
import vn.solbetor.androidx.taxi.screens.diffs.RemoveReasonDiff

class RemoveQueueReasonAdapter constructor(
    val appExecutors: AppExecutors,
    val callback: OnRemoveQueueReasonCallback? = null
) : CoreAdapter<RemoveReason>(appExecutors, RemoveReasonDiff()) {
    /**
     * The chosen reason, or null for none; rows are matched to it by id, not by reference.
     */
    private var reason: RemoveReason? = null

    /**
     * Passes position straight to getItem with no range check.
     */
    fun get(position: Int): RemoveReason? {
        return getItem(position)
    }

    fun notifyReasonChanged(reason: RemoveReason?) {
        this.reason = reason
        // A full refresh is used because both the previously selected row and the newly selected
        // row must rebind, and their positions are not tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childHolder = holder as RemoveQueueReasonViewHolder
        childHolder.bind(getItem(position), reason, itemCount, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoveQueueReasonViewHolder {
        return RemoveQueueReasonViewHolder.create(parent)
    }

    interface OnRemoveQueueReasonCallback {
        fun onSelected(reason: RemoveReason?)
    }

    class RemoveQueueReasonViewHolder(binding: RowRemoveQueueReasonBinding) :
        DataBindingViewHolder<RemoveReason>(binding) {
        companion object {
            fun create(parent: ViewGroup): RemoveQueueReasonViewHolder {
                val binding = DataBindingUtil.inflate<RowRemoveQueueReasonBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_remove_queue_reason,
                    parent,
                    false
                )
                return RemoveQueueReasonViewHolder(binding)
            }
        }

        fun bind(
            item: RemoveReason?,
            reason: RemoveReason?,
            itemCount: Int,
            callback: OnRemoveQueueReasonCallback?
        ) {
            super.bind(item)

            val bindingInner = binding as RowRemoveQueueReasonBinding
            bindingInner.reason = item
            // Every row except the last shows a divider; with 4 items, only the row at
            // layoutPosition 3 gets none.
            bindingInner.hasDivider = this.layoutPosition != itemCount - 1
            // When no reason is chosen, no row is selected, and a null item is never selected.
            if (reason != null) {
                bindingInner.isSelected = item != null && item.id == reason.id
            } else {
                bindingInner.isSelected = false
            }

            // The tapped item goes to the callback as is; the selection only changes when
            // notifyReasonChanged is called.
            bindingInner.viewRoot.rxOnClick {
                callback?.onSelected(item)
            }
        }
    }
}
