/*
 * Sends a PaymentTicket unaltered to TicketRepository.checkout and returns that Single; the
 * response body is typed as Any, so no typed checkout result reaches the caller.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.request.PaymentTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class CheckOutTicketUC @Inject constructor(private val ticketRepository: TicketRepository):SingleUseCase<PaymentTicket,BaseResponse<Any>>(){
    override fun preExecute(params: PaymentTicket): Single<BaseResponse<Any>> {
        return ticketRepository.checkout(params)
    }
}
