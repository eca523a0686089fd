/*
 * Shows bookable seats, choosing each seat's chair icon from its booking flags and its selection
 * state. Selection lives in the isSelected field of the Seat objects inside currentList, which the
 * adapter changes in place. updateStatusSeat copies one seat's flag onto the matching item,
 * resetStatusSelected clears every flag and redraws, and listSeatSelected gathers the seats still
 * selected. updateStatusSeat does not notify the adapter, so the icon on screen changes only when
 * that row is bound again.
 */
package vn.solbetor.androidx.ticket.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Seat
import vn.solbetor.androidx.ticket.databinding.RowSeatItemBinding
import vn.solbetor.androidx.ticket.screens.diffs.SeatItemDiffUtil

class TicketSeatAdapter(appExecutors: AppExecutors) :
    CoreAdapter<Seat>(appExecutors, SeatItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
        return SeatViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SeatViewHolder
        holder.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    /**
     * Cập nhật lại trạng thái ( selected/ no selected ) của ghế
     * @param seat Seat
     */
    fun updateStatusSeat(seat: Seat) {
        // A linear search by id. Only the first matching item is updated, and an unknown id
        // changes nothing.
        for (item in currentList) {
            if (item.id == seat.id) {
                item.isSelected = seat.isSelected
                break
            }
        }
    }

    fun resetStatusSelected() {
        for (item in currentList) {
            item.isSelected = false
        }
        // The items were changed in place, so a full refresh is what redraws every chair icon.
        notifyDataSetChanged()
    }

    /**
     * Builds a new list on every read, keeping the order of currentList.
     */
    val listSeatSelected: ArrayList<Seat> get() {
        val seatsSelected = ArrayList<Seat>()
        for (seat in currentList) {
            if (seat.isSelected) {
                seatsSelected.add(seat)
            }
        }

        return seatsSelected
    }

    class SeatViewHolder constructor(binding: RowSeatItemBinding) :
        DataBindingViewHolder<Seat>(binding) {
        companion object {
            fun create(parent: ViewGroup): SeatViewHolder {
                val binding = DataBindingUtil.inflate<RowSeatItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_seat_item, parent, false
                )
                return SeatViewHolder(
                    binding
                )
            }
        }

        /**
         * A positive bookStatus, inSelect or lockChair marks the seat unavailable. Only when all
         * three are zero or below does the seat count as available.
         */
        private fun isCanChairBeSelected(item: Seat): Boolean {
            return when {
                item.bookStatus > 0 -> false
                item.inSelect > 0 -> false
                item.lockChair > 0 -> false
                else -> true
            }
        }

        override fun bind(item: Seat?) {
            super.bind(item)
            (binding as RowSeatItemBinding).setItem(item)
            (binding as RowSeatItemBinding).parentViewSeat.visibility = if (item?.id!! > 0L) View.VISIBLE else View.INVISIBLE

            var chairIcon =
                if (isCanChairBeSelected(item)) R.drawable.ic_vector_chair_available else R.drawable.ic_vector_chair_unavailable

            // Selection overrides availability, so a selected seat shows the selected icon even if
            // a booking flag is set.
            if (item.isSelected) {
                chairIcon = R.drawable.ic_vector_chair_selected
            }

            (binding as RowSeatItemBinding).setCharIcon(chairIcon)
            (binding as RowSeatItemBinding).imageSeat.setImageResource(chairIcon)
        }
    }
}
