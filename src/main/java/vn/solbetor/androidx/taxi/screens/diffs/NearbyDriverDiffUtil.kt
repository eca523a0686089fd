package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.taxi.data.model.NearbyDriver

class NearbyDriverDiffUtil : DiffUtil.ItemCallback<NearbyDriver>() {

    /**
     * Drivers are matched by id across pages; a changed distance or service rebinds the row.
     */
    override fun areItemsTheSame(oldItem: NearbyDriver, newItem: NearbyDriver): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NearbyDriver, newItem: NearbyDriver): Boolean {
        return oldItem == newItem
    }
}
