/*
 * Loads the list of bookable services by delegating to the TripRepository injected through the
 * constructor.
 */
package vn.solbetor.androidx.data.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.domain.repository.TripRepository
import vn.solbetor.androidx.data.models.common.Service
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.usecase.SingleUseCase

class LoadProductServicesUC @Inject constructor(private val tripRepository: TripRepository)
    : SingleUseCase<String, BaseResponse<List<Service>>>() {

    /**
     * The String params value is ignored, so every call fetches the same full list.
     */
    override fun preExecute(params: String): Single<BaseResponse<List<Service>>> {
        return tripRepository.getServices()
    }
}
