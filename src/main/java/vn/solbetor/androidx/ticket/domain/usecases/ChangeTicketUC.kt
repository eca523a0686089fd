/*
 * Forwards a ChangeTicket request object unaltered to TicketRepository.change and returns that
 * Single; its response body is typed as Any, so callers get no typed payload back.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.request.ChangeTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class ChangeTicketUC @Inject constructor(private val ticketRepository: TicketRepository):SingleUseCase<ChangeTicket,BaseResponse<Any>>(){
    override fun preExecute(params: ChangeTicket): Single<BaseResponse<Any>> {
        return ticketRepository.change(params)
    }
}
