package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.taxi.data.model.AvailableDriver

class AvailableDriverDiffUtil : DiffUtil.ItemCallback<AvailableDriver>() {

    /**
     * The same queue entry (queue_id) is the same row; a changed status, distance or order rebinds it.
     */
    override fun areItemsTheSame(oldItem: AvailableDriver, newItem: AvailableDriver): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AvailableDriver, newItem: AvailableDriver): Boolean {
        return oldItem == newItem
    }
}
