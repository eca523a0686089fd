package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.taxi.data.model.CancelReason

class CancelReasonDiff : DiffUtil.ItemCallback<CancelReason>() {

    /**
     * Reasons are matched by id; a changed description or selection rebinds the row.
     */
    override fun areItemsTheSame(oldItem: CancelReason, newItem: CancelReason): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CancelReason, newItem: CancelReason): Boolean {
        return oldItem == newItem
    }
}
