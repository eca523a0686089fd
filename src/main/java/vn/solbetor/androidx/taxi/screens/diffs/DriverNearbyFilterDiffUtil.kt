/*
 * Diffs a list of Int values by matching equal values, and always reports the contents of matched
 * items as changed, so those rows are rebound.
 */
package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil

class DriverNearbyFilterDiffUtil : DiffUtil.ItemCallback<Int>() {

    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return false
    }
}
