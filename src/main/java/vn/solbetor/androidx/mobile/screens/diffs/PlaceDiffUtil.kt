/*
 * Compares Place items for DiffUtil, and both checks always return false.
 */
package vn.solbetor.androidx.mobile.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.location.Place

class PlaceDiffUtil : DiffUtil.ItemCallback<Place>() {
    /**
     * No old and new pair ever matches, so each list update replaces every row.
     */
    override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean {
        return false
    }
}
