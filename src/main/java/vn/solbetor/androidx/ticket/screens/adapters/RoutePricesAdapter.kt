/*
 * Lists Route price rows in a RecyclerView, with striped backgrounds and dividers between rows.
 * onCreateViewHolder inflates row_ticket_route_prices through TripRouteViewHolder.create.
 * onBindViewHolder then passes each item with the total count, so the holder can style itself from
 * its position.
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
import vn.solbetor.androidx.ticket.data.models.Route
import vn.solbetor.androidx.ticket.databinding.RowTicketRoutePricesBinding
import vn.solbetor.androidx.ticket.screens.diffs.TripRouteDiffUtil

class RoutePricesAdapter(appExecutors: AppExecutors) :
    CoreAdapter<Route>(appExecutors, TripRouteDiffUtil()) {

    class TripRouteViewHolder(override val binding: RowTicketRoutePricesBinding) :
        DataBindingViewHolder<Route>(binding) {

        companion object {
            fun create(parent: ViewGroup): TripRouteViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<RowTicketRoutePricesBinding>(
                    layoutInflater,
                    R.layout.row_ticket_route_prices,
                    parent,
                    false
                )
                return TripRouteViewHolder(binding)
            }
        }

        /**
         * The divider and the background are both set again on every bind, so a recycled view
         * never keeps the style of the position it held before.
         */
        fun bind(item: Route?, itemCount: Int) {
            super.bind(item)
            binding.item = item
            // A lone row still gets a divider; otherwise only the last row goes without one. With
            // 3 routes, rows 0 and 1 get one and row 2 does not.
            binding.hasDivider = itemCount == 1 || layoutPosition != itemCount - 1
            // Even layout positions use the default drawable and odd ones use the highlight
            // drawable, which gives alternating stripes.
            if (layoutPosition % 2 == 0) {
                itemView.setBackgroundResource(R.drawable.all_style_button_default)
            } else {
                itemView.setBackgroundResource(R.drawable.all_style_button_default_highlight)
            }
        }
    }

    /**
     * Returns null for any position outside 0 until itemCount instead of passing it to getItem.
     */
    operator fun get(position: Int): Route? {
        return if (position in 0 until itemCount) super.getItem(position) else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TripRouteViewHolder).bind(getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripRouteViewHolder {
        return TripRouteViewHolder.create(parent)
    }
}
