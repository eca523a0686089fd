/*
 * Function that unwraps a CoreListingData into its pagedList LiveData, so a transform taking an
 * androidx Function can expose the listing's pages directly.
 */
package vn.solbetor.androidx.ticket.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.ticket.data.models.BookTicket

internal object TicketsPagedListFunction :
    Function<CoreListingData<BookTicket>, LiveData<PagedList<BookTicket>>> {
    override fun apply(data: CoreListingData<BookTicket>): LiveData<PagedList<BookTicket>> {
        return data.pagedList
    }
}
