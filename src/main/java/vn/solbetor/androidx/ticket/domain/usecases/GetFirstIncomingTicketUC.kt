/*
 * Fetches the first incoming tickets by handing the caller's String-to-String map unchanged to
 * TicketRepository.getFirstIncomingTicket; keys and values are neither added nor checked here, so
 * the caller must build the full map.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTickets
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetFirstIncomingTicketUC @Inject constructor(private val repository : TicketRepository) : SingleUseCase<Map<String, String>, BaseResponse<BookTickets>>() {

    override fun preExecute(params: Map<String, String>): Single<BaseResponse<BookTickets>> {
       return repository.getFirstIncomingTicket(params)
    }
}
