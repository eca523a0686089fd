/*
 * Submits a booking: preExecute trims whitespace from the customer's name, email and two mobile
 * numbers on the given BookTicket, then passes that same object to TicketRepository.submitBooking.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class SubmitTicketBookingUC @Inject constructor(private val ticketRepository: TicketRepository) : SingleUseCase<BookTicket, BaseResponse<BookTicket>>() {

    override fun preExecute(params: BookTicket): Single<BaseResponse<BookTicket>> {
        // The trimming writes back into the caller's BookTicket, so the caller sees the trimmed
        // values afterwards; a null field stays null, and " 0901 " becomes "0901".
        params.custName = params.custName?.trim()
        params.custEmail = params.custEmail?.trim()
        params.custMobile = params.custMobile?.trim()
        params.custMobile2 = params.custMobile2?.trim()
        return ticketRepository.submitBooking(params)

    }

}
