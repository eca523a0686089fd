/*
 * Declares trip and booking operations: services, fare settings and fares, directions, and an
 * order lifecycle of create, retry and cancel. Calls that return RxJava Singles wrap their data in
 * BaseResponse, while vehicle types and package sizes come back directly as lists.
 */
package vn.solbetor.androidx.data.domain.repository

import io.reactivex.Single
import java.util.ArrayList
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
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface TripRepository {

    fun getServices(): Single<BaseResponse<List<Service>>>

    fun getFareSetting(origin: String, destination: String): Single<BaseResponse<FareSetting>>

    /**
     * The receipt parameter is nullable, so callers may request fares without a receipt.
     */
    fun getFares(bookReceipt: BookingReceipt?): Single<BaseResponse<FareReceiptResponse>>

    fun getDirection(origin: String, destination: String, transport: String): Single<BaseResponse<Route>>

    /**
     * Returns a plain list rather than a Single, so the work runs on the caller's thread.
     */
    fun getVehicleServiceTypes(): ArrayList<VehicleServiceType>

    fun createOrder(tripOrder: TripOrder): Single<BaseResponse<TripOrderRetry>>

    /**
     * delayTimeInMills defaults to 0, so callers that omit it request no delay; this returns the
     * same TripOrderRetry type as createOrder, so both results can be handled alike.
     */
    fun retryOrder(requestId: String, delayTimeInMills: Long = 0): Single<BaseResponse<TripOrderRetry>>

    fun cancelOrder(requestId: String, tripOrderCancel: TripOrderCancel): Single<BaseResponse<Any>>

    fun getListOfPackageSize(): ArrayList<ExpressPackageSize>
}
