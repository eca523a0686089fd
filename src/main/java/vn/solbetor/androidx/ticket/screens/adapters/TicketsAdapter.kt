/*
 * Shows a paged list of booked tickets and routes taps on each row to the TicketsAdapterListener
 * passed to the constructor. Tapping the ticket body asks for the ticket detail, and the more
 * button asks for a bottom sheet. In a paged list getItem may return null for a row that has not
 * loaded yet. In that case bind still sets the null ticket on the binding but registers no click
 * handlers.
 */
package vn.solbetor.androidx.ticket.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CorePagedListAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding
import vn.solbetor.androidx.ticket.screens.diffs.TicketDiffUtil

class TicketsAdapter(appExecutors: AppExecutors, private val callBack: TicketsAdapterListener) :
    CorePagedListAdapter<BookTicket>(appExecutors, TicketDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TicketViewHolder
        holder.bind(getItem(position), callBack)
    }

    /**
     * Both methods receive the non-null BookTicket bound to the tapped row.
     */
    interface TicketsAdapterListener {
        fun openMoreBottomSheet(item: BookTicket)
        fun openTicketDetail(item: BookTicket)
    }

    class TicketViewHolder constructor(binding: RowTicketItemBinding) :
        DataBindingViewHolder<BookTicket>(binding) {
        companion object {
            fun create(parent: ViewGroup): TicketViewHolder {
                val binding = DataBindingUtil.inflate<RowTicketItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_ticket_item, parent, false
                )
                return TicketViewHolder(binding)
            }
        }

        fun bind(bookTicket: BookTicket?, callBack: TicketsAdapterListener) {
            super.bind(bookTicket)
            (binding as RowTicketItemBinding).setBookingTicket(bookTicket)

            // Handlers are registered only for loaded tickets. The ticket body uses rxOnClick and
            // the more button uses the Anko coroutine onClick.
            bookTicket?.let { item ->
                (binding as RowTicketItemBinding).ticketView.rxOnClick { callBack.openTicketDetail(item) }
                (binding as RowTicketItemBinding).buttonMore.onClick { callBack.openMoreBottomSheet(item) }
            }

            (binding as RowTicketItemBinding).setGoneUnless(true)
        }
    }
}
