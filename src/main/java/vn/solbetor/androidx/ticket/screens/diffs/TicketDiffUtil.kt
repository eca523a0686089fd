/*
 * Diffs booking rows for a RecyclerView list: equal codes pair the rows, and equals decides
 * whether a row is redrawn.
 */
package vn.solbetor.androidx.ticket.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.ticket.data.models.BookTicket

class TicketDiffUtil : DiffUtil.ItemCallback<BookTicket>() {
    /**
     * A ticket is identified by its booking code.
     */
    override fun areItemsTheSame(oldItem: BookTicket, newItem: BookTicket): Boolean {
        // Two tickets whose codes are both null count as the same row.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: BookTicket, newItem: BookTicket): Boolean {
        return oldItem == newItem
    }
}
