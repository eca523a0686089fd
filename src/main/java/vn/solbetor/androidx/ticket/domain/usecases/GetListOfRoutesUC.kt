/*
 * Requests the route origins from TicketRepository.getListOfRoutes. The nullable String parameter
 * fills the SingleUseCase type slot but is never read, so every value, null included, produces the
 * same call.
 */
package vn.solbetor.androidx.ticket.domain.usecases

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase
import vn.solbetor.androidx.ticket.data.models.RouteOrigins
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

class GetListOfRoutesUC @Inject constructor(private val ticketRepository:TicketRepository) : SingleUseCase<String?, BaseResponse<RouteOrigins>>(){
    override fun preExecute(params: String?): Single<BaseResponse<RouteOrigins>> {
        return ticketRepository.getListOfRoutes()
    }

}
