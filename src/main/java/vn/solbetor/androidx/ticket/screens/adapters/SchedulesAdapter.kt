/*
 * Shows a list of ScheduleType entries in a RecyclerView, drawing entries flagged isHeader with a
 * header row layout and all others with a route row layout. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the holder back to
 * that kind and binds it. Route rows also receive the entry just before them, so they can decide
 * whether to draw a divider. Tapping a route row passes that row's itemRoute to the callback given
 * to the constructor.
 */
package vn.solbetor.androidx.ticket.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Route
import vn.solbetor.androidx.ticket.data.models.ScheduleType
import vn.solbetor.androidx.ticket.databinding.RowTicketScheduleHeaderBinding
import vn.solbetor.androidx.ticket.databinding.RowTicketScheduleRouteBinding
import vn.solbetor.androidx.ticket.screens.diffs.ScheduleTypeDiffUtil

private const val HEADER_VIEW_TYPE = 0
private const val ITEM_VIEW_TYPE = 1

class SchedulesAdapter(appExecutors: AppExecutors, callBack: (Route?) -> Unit) :
    CoreAdapter<ScheduleType>(appExecutors, ScheduleTypeDiffUtil()) {
    /**
     * Keeps the constructor callback so onBindViewHolder can hand it to every route row it binds.
     */
    val event: (Route?) -> Unit = callBack

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isHeader) HEADER_VIEW_TYPE else ITEM_VIEW_TYPE

    /**
     * Returns the item at [position], or null when the position is out of range.
     */
    fun get(position: Int): ScheduleType? {
        // The bounds check lets callers ask for a neighbour such as position - 1 without an
        // exception, so position 0 yields null here.
        return if (position in 0 until itemCount) super.getItem(position) else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HEADER_VIEW_TYPE -> HeaderViewHolder.create(parent)
        else -> ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE -> {
                holder as HeaderViewHolder
                holder.bind(getItem(position))
            }
            ITEM_VIEW_TYPE -> {
                holder as ItemViewHolder
                // For the first row get(position - 1) returns null, and ItemViewHolder treats that
                // as a row that needs a divider.
                holder.bind(getItem(position), get(position - 1), event)
            }
        }
    }

    class ItemViewHolder constructor(binding: RowTicketScheduleRouteBinding) : DataBindingViewHolder<ScheduleType>(binding) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = DataBindingUtil.inflate<RowTicketScheduleRouteBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_ticket_schedule_route, parent, false)
                return ItemViewHolder(binding)
            }
        }

        /**
         * prevType is the entry above this row, or null when the row is first.
         */
        fun bind(type: ScheduleType?, prevType: ScheduleType?, callBack: (Route?) -> Unit) {
            super.bind(type)
            (binding as RowTicketScheduleRouteBinding).setItem(type)
            (binding as RowTicketScheduleRouteBinding).setHasDivider(prevType == null || !prevType.isHeader)
            (binding as RowTicketScheduleRouteBinding).viewItem.rxOnClick { callBack(type?.itemRoute) }
        }
    }

    class HeaderViewHolder constructor(binding: RowTicketScheduleHeaderBinding) : DataBindingViewHolder<ScheduleType>(binding) {
        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val binding = DataBindingUtil.inflate<RowTicketScheduleHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_ticket_schedule_header, parent, false)
                return HeaderViewHolder(binding)
            }
        }

        override fun bind(item: ScheduleType?) {
            super.bind(item)
            (binding as RowTicketScheduleHeaderBinding).setItem(item)
        }
    }
}
