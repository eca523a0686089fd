package vn.solbetor.androidx.ticket.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.ticket.data.models.Seat

class SeatItemDiffUtil : DiffUtil.ItemCallback<Seat>() {
    /**
     * Placeholder cells all have id 0, so the position in the grid (floor, row, column) is part of
     * the identity.
     */
    override fun areItemsTheSame(oldItem: Seat, newItem: Seat): Boolean {
        return oldItem.id == newItem.id && oldItem.floorNo == newItem.floorNo &&
                oldItem.rowNo == newItem.rowNo && oldItem.columnNo == newItem.columnNo
    }

    override fun areContentsTheSame(oldItem: Seat, newItem: Seat): Boolean {
        return oldItem.chair == newItem.chair && oldItem.bookStatus == newItem.bookStatus &&
                oldItem.inSelect == newItem.inSelect && oldItem.lockChair == newItem.lockChair &&
                oldItem.isSelected == newItem.isSelected
    }
}
