/*
 * Lists CancelReason rows through data binding and reports the reason the user taps to a required
 * ItemSelectCallback. onCreateViewHolder inflates row_cancel_reason through the holder's companion
 * create. onBindViewHolder passes the reason from getItem, together with the callback, to the
 * holder's bind.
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
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.databinding.RowCancelReasonBinding
import vn.solbetor.androidx.taxi.screens.diffs.CancelReasonDiff

class CancelReasonAdapter(appExecutors: AppExecutors, val callback: ItemSelectCallback) :
    CoreAdapter<CancelReason>(appExecutors, CancelReasonDiff()) {

    /**
     * The cast is unchecked and relies on onCreateViewHolder producing only
     * CancelReasonViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CancelReasonViewHolder).bind(getItem(position), callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CancelReasonViewHolder.create(parent)
    }

    class CancelReasonViewHolder(binding: RowCancelReasonBinding) :
        DataBindingViewHolder<CancelReason>(binding) {
        fun bind(reason: CancelReason?, callback: ItemSelectCallback) {
            super.bind(reason)
            (binding as RowCancelReasonBinding).reason = reason
            // A click handler is attached only when the reason is non-null, which is what lets
            // onItemSelect take a non-null CancelReason; a null reason attaches no handler in this
            // bind.
            reason?.let {
                binding.checkedTextSingleChoice.rxOnClick {
                    callback.onItemSelect(reason)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): CancelReasonViewHolder {
                return CancelReasonViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_cancel_reason,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The reason passed here is never null, because of the null check in bind.
     */
    interface ItemSelectCallback {
        fun onItemSelect(reason: CancelReason)
    }
}
