/*
 * Shows the RouteStop entries of a route as a striped RecyclerView list. onCreateViewHolder
 * inflates row_ticket_route_stop through RouteViewHolder.create. onBindViewHolder hands each
 * holder its item together with the item count, which the holder uses to choose its divider and
 * background from its layout position.
 */
package vn.solbetor.androidx.ticket.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.RouteStop
import vn.solbetor.androidx.ticket.databinding.RowTicketRouteStopBinding
import vn.solbetor.androidx.ticket.screens.diffs.RouteStopDiffUtil

class RouteStopAdapter(appExecutors: AppExecutors) :
    CoreAdapter<RouteStop>(appExecutors, RouteStopDiffUtil()) {

    class RouteViewHolder(override val binding: RowTicketRouteStopBinding) :
        DataBindingViewHolder<RouteStop>(binding) {

        companion object {
            fun create(parent: ViewGroup): RouteViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<RowTicketRouteStopBinding>(
                    layoutInflater,
                    R.layout.row_ticket_route_stop,
                    parent,
                    false
                )
                return RouteViewHolder(binding)
            }
        }

        /**
         * Both the divider and the background are reapplied on each bind, so views reused from
         * another position are restyled correctly.
         */
        fun bind(item: RouteStop?, itemCount: Int) {
            super.bind(item)
            binding.item = item
            // If there is one stop it keeps its divider; with 4 stops, rows 0 to 2 get a divider
            // and row 3 does not.
            binding.hasDivider = itemCount == 1 || layoutPosition != itemCount - 1
            // Position parity picks the drawable: 0, 2, 4 use the default style and 1, 3, 5 use
            // the highlight style.
            if (layoutPosition % 2 == 0) {
                itemView.setBackgroundResource(R.drawable.all_style_button_default)
            } else {
                itemView.setBackgroundResource(R.drawable.all_style_button_default_highlight)
            }
        }
    }

    /**
     * Checks the range first so that an index past the end, or any index into an empty list, gives
     * null rather than calling getItem.
     */
    operator fun get(position: Int): RouteStop? {
        return if (position in 0 until itemCount) super.getItem(position) else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RouteViewHolder).bind(getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        return RouteViewHolder.create(parent)
    }
}
