/*
 * Cancels a ticket: the caller packs the ticket code, status and user id into CancelTicketParam,
 * and preExecute hands them unchanged to TicketRepository.cancelTicket, returning its Single with
 * the resulting BookTicket.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class CancelTicketUC @Inject constructor(private val repository : TicketRepository) : SingleUseCase<CancelTicketUC.CancelTicketParam, BaseResponse<BookTicket>>() {
    /**
     * Every field is non-null, so a caller must supply all three values to build the parameter.
     */
    data class CancelTicketParam(val code : String,val status : String, val userId : Long)

    override fun preExecute(params: CancelTicketParam): Single<BaseResponse<BookTicket>> {
        return repository.cancelTicket(params.code,params.status,params.userId)
    }
}
