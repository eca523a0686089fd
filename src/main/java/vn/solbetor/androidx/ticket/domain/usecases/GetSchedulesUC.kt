/*
 * Gets the schedule times for a route on one day by passing the BookTicket's routeId and
 * departureDate to TicketRepository.getDriverTime and returning that Single with Routes.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetSchedulesUC @Inject constructor(private val ticketRepository:TicketRepository):SingleUseCase<BookTicket,BaseResponse<Routes>>(){
    override fun preExecute(params: BookTicket): Single<BaseResponse<Routes>> {
       // departureDate is forced with !!, so a BookTicket without a date throws
       // NullPointerException before any repository call.
       return ticketRepository.getDriverTime(params.routeId,params.departureDate!!)
    }

}
