/*
 * Gets route prices for one trip: the caller fills Params with origin code, destination code and
 * departure date, and preExecute passes the three in that order to
 * TicketRepository.getListOfRoutePrices.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetListOfRoutePricesUC @Inject constructor(private val ticketRepository:TicketRepository):SingleUseCase<GetListOfRoutePricesUC.Params,BaseResponse<Routes>>(){

    override fun preExecute(params: Params): Single<BaseResponse<Routes>> {
       return ticketRepository.getListOfRoutePrices(params.originCode,params.destCode,params.departureDate)

    }

    /**
     * All three values are plain non-null Strings; no format check happens here, so a date string
     * reaches the repository verbatim.
     */
    data class Params(val originCode:String,val destCode:String,val departureDate:String)
}
