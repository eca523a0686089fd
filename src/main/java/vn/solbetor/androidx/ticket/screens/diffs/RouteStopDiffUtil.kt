package vn.solbetor.androidx.ticket.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.ticket.data.models.RouteStop

class RouteStopDiffUtil : DiffUtil.ItemCallback<RouteStop>() {
    /**
     * Stops are matched by office, since one office is one pickup point of the route.
     */
    override fun areItemsTheSame(oldItem: RouteStop, newItem: RouteStop): Boolean {
        return oldItem.officeId == newItem.officeId && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RouteStop, newItem: RouteStop): Boolean {
        return oldItem == newItem
    }
}
