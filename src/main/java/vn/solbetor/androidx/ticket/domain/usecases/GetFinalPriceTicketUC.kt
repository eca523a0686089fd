/*
 * Asks the repository for the final price of a payment by pulling the price and method out of a
 * PaymentFeeTicket and calling TicketRepository.getFinalPrice, returning the Single that carries
 * FinalPrice.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.FinalPrice
import vn.solbetor.androidx.ticket.data.request.PaymentFeeTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetFinalPriceTicketUC @Inject constructor(private val ticketRepository: TicketRepository) : SingleUseCase<PaymentFeeTicket, BaseResponse<FinalPrice>>() {
    override fun preExecute(params: PaymentFeeTicket): Single<BaseResponse<FinalPrice>> {
        // Only price and method are read from the request object; nothing else in PaymentFeeTicket
        // affects the result.
        return ticketRepository.getFinalPrice(params.price, params.method)
    }
}
