/*
 * Fetches the stops of a route by reading the departure date, departure time, route id and way id
 * from a BookTicket and passing them to TicketRepository.getRouteStops.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetListOfRouteStopsUC @Inject constructor(private val ticketRepository:TicketRepository):SingleUseCase<BookTicket,BaseResponse<RouteStops>>(){
    override fun preExecute(params: BookTicket): Single<BaseResponse<RouteStops>> {
       // departureDate and departureTime are forced with !!, so a BookTicket missing either throws
       // NullPointerException at once; wayId is sent as its string form.
       return ticketRepository.getRouteStops(params.departureDate!!,params.departureTime!!,params.routeId,params.wayId.toString())
    }
}
