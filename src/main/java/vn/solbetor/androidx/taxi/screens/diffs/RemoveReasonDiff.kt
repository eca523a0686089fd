package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.taxi.data.model.RemoveReason

class RemoveReasonDiff : DiffUtil.ItemCallback<RemoveReason>() {

    /**
     * Reasons are matched by id; an edited description rebinds the row.
     */
    override fun areItemsTheSame(oldItem: RemoveReason, newItem: RemoveReason): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RemoveReason, newItem: RemoveReason): Boolean {
        return oldItem == newItem
    }
}
