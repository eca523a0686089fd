/*
 * Loads the seats for a trip by reading route id, car booking id, departure date, departure time
 * and kind from a BookTicket and passing them to TicketRepository.getListOfSeats.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.Seats
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetListOfSeatsUC @Inject constructor(private val ticketRepository: TicketRepository):SingleUseCase<BookTicket, BaseResponse<Seats>>(){
    override fun preExecute(params: BookTicket): Single<BaseResponse<Seats>> {
        // carBookingId is forced with !! and throws NullPointerException when null, while a null
        // departureDate, departureTime or kind is replaced with an empty string before the call.
        return ticketRepository.getListOfSeats(params.routeId,params.carBookingId!!,params.departureDate ?:"",params.departureTime ?:"",params.kind ?:"")
    }
}
