/*
 * Declares the trip calls on the main API host. They cover listing services, fare settings and
 * fares, placing, cancelling and retrying orders, the driver of a booking, and trip history and
 * detail. createOrder and retryOrder both return TripOrderRetry, which is also the type retryOrder
 * accepts, so a result from either can be sent back for another retry.
 */
package vn.solbetor.androidx.data.api.services

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vn.solbetor.androidx.data.models.booking.BookingReceipt
import vn.solbetor.androidx.data.models.booking.DriverBooking
import vn.solbetor.androidx.data.models.booking.FareReceiptResponse
import vn.solbetor.androidx.data.models.booking.TripHistoryResponse
import vn.solbetor.androidx.data.models.booking.order.TripOrder
import vn.solbetor.androidx.data.models.booking.order.TripOrderCancel
import vn.solbetor.androidx.data.models.booking.order.TripOrderRetry
import vn.solbetor.androidx.data.models.common.FareSetting
import vn.solbetor.androidx.data.models.common.Service
import vn.solbetor.androidx.data.models.trip.HistoryWrapper
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface TripService {

    @GET("products/services")
    fun getServices(): Single<BaseResponse<List<Service>>>

    /**
     * The fixed v=2 query stays in the path; Retrofit appends origin and destination after it with
     * &.
     */
    @GET("trip/fare/settings?v=2")
    fun getFareSetting(
            @Query("origin") origin: String,
            @Query("destination") destination: String
    ): Single<BaseResponse<FareSetting>>

    // create order
    @POST("trip/orders")
    fun createOrder(@Body order: TripOrder): Single<BaseResponse<TripOrderRetry>>

    @GET("driver/{driver_id}")
    fun getDriverBooking(
            @Path("driver_id") driverId: String
    ): Single<BaseResponse<DriverBooking>>

    /**
     * Callers must pass a non-null requestId, because Retrofit rejects a null path value when the
     * request is built.
     */
    @PUT("trip/orders/{requestId}")
    fun cancelOrder(
            @Path("requestId") requestId: String?,
            @Body order: TripOrderCancel
    ): Single<BaseResponse<Any>>

    @POST("trip/orders/retry")
    fun retryOrder(@Body retry: TripOrderRetry?): Single<BaseResponse<TripOrderRetry>>

    /**
     * The query map carries the filters; page and size are added as separate query parameters.
     */
    @GET("trip/list_client")
    fun getHistories(
            @QueryMap query: Map<String, String>,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): Single<BaseResponse<HistoryWrapper>>

    @POST("products/services/direction-fares")
    fun getFares(
            @Body bookReceipt: BookingReceipt?
    ): Single<BaseResponse<FareReceiptResponse>>

    @GET("trip/trip_detail")
    fun getTrip(@Query("id") tripId: String): Single<BaseResponse<TripHistoryResponse>>
}
