/*
 * Loads one ticket by passing the String parameter straight to TicketRepository.getTicket and
 * returning the Single that carries the BookTicket; the string is not checked, so an empty value
 * reaches the repository unchanged.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetDetailOfTicketUC @Inject constructor(private val ticketRepository: TicketRepository): SingleUseCase<String, BaseResponse<BookTicket>>(){
    override fun preExecute(params: String): Single<BaseResponse<BookTicket>> {
       return ticketRepository.getTicket(params)
    }

}
