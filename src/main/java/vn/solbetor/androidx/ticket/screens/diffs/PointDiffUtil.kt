/*
 * Compares Points for list diffing by reporting every old and new pair as different items, so each
 * update replaces every row.
 */
package vn.solbetor.androidx.ticket.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.ticket.data.models.Points

class PointDiffUtil : DiffUtil.ItemCallback<Points>(){
    override fun areItemsTheSame(oldItem: Points, newItem: Points): Boolean {
        return false
    }
    override fun areContentsTheSame(oldItem: Points, newItem: Points): Boolean {
        return false
    }

}
