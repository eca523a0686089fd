/*
 * Serves TripRepository by sending order, fare and service calls to a TripService and direction
 * lookups to a MapsService. Both services are taken from their network modules' getInstance() when
 * the repository is built. No method here composes a scheduler transformer, so each Single is
 * returned exactly as the service built it. Package sizes and vehicle service types are not
 * fetched: they are built locally as fixed lists.
 */
package vn.solbetor.androidx.data.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.api.module.MapsNetworkModule
import vn.solbetor.androidx.data.api.services.MapsService
import vn.solbetor.androidx.data.api.services.TripService
import vn.solbetor.androidx.data.domain.repository.TripRepository
import vn.solbetor.androidx.data.models.booking.BookingReceipt
import vn.solbetor.androidx.data.models.booking.FareReceiptResponse
import vn.solbetor.androidx.data.models.booking.Route
import vn.solbetor.androidx.data.models.booking.order.TripOrder
import vn.solbetor.androidx.data.models.booking.order.TripOrderCancel
import vn.solbetor.androidx.data.models.booking.order.TripOrderRetry
import vn.solbetor.androidx.data.models.common.FareSetting
import vn.solbetor.androidx.data.models.common.Service
import vn.solbetor.androidx.data.models.express.ExpressPackageSize
import vn.solbetor.androidx.data.models.express.VehicleServiceType
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse

class TripRepositoryImpl @Inject constructor() : CoreRepository(), TripRepository {
    private val tripService: TripService = CommonNetworkModule.getInstance().tripService
    /**
     * Directions come from this separate maps service, not from tripService.
     */
    private val mapService: MapsService = MapsNetworkModule.getInstance().mapsService

    override fun cancelOrder(requestId: String, tripOrderCancel: TripOrderCancel): Single<BaseResponse<Any>> =
        tripService.cancelOrder(requestId, tripOrderCancel)

    override fun createOrder(tripOrder: TripOrder): Single<BaseResponse<TripOrderRetry>> =
        tripService.createOrder(tripOrder)

    override fun getDirection(origin: String, destination: String, transport: String): Single<BaseResponse<Route>> =
        mapService.getDirection(origin, destination, transport)

    override fun getFareSetting(origin: String, destination: String): Single<BaseResponse<FareSetting>> =
        tripService.getFareSetting(origin, destination)

    /**
     * A null receipt is passed to the service unchanged, because this layer does not check it.
     */
    override fun getFares(bookReceipt: BookingReceipt?): Single<BaseResponse<FareReceiptResponse>> =
        tripService.getFares(bookReceipt)

    /**
     * Builds a new list on every call with six sizes whose ids run from 1 to 6. Each label's bound
     * grows by 10 cm, so id 3 carries "< 30 x 30 x 30 cm".
     */
    override fun getListOfPackageSize(): ArrayList<ExpressPackageSize> =
        arrayListOf(ExpressPackageSize(1, "< 10 x 10 x 10 cm"), ExpressPackageSize(2, "< 20 x 20 x 20 cm"),
            ExpressPackageSize(3, "< 30 x 30 x 30 cm"), ExpressPackageSize(4, "< 40 x 40 x 40 cm"),
            ExpressPackageSize(5, "< 50 x 50 x 50 cm"), ExpressPackageSize(6, "< 60 x 60 x 60 cm"))

    override fun getServices(): Single<BaseResponse<List<Service>>> = tripService.getServices()

    /**
     * Builds a new list on every call with four fixed entries whose ids run from "1" to "4" and
     * whose type equals the id's number. Only the first entry has status 1, and the rest have -1.
     */
    override fun getVehicleServiceTypes(): ArrayList<VehicleServiceType> = arrayListOf(
        VehicleServiceType("1", name = "Xe máy", status = 1, type = 1),
        VehicleServiceType("2", name = "Xe tải 500kg", status = -1, type = 2),
        VehicleServiceType("3", name = "Xe tải 1 tấn", status = -1, type = 3),
        VehicleServiceType("4", name = "Xe tải 2 tấn", status = -1, type = 4)
    )

    /**
     * Wraps requestId with TripOrderRetry.retry and sends that body to tripService.retryOrder.
     */
    override fun retryOrder(requestId: String, delayTimeInMills: Long): Single<BaseResponse<TripOrderRetry>> =
        tripService.retryOrder(TripOrderRetry.retry(requestId))
}
