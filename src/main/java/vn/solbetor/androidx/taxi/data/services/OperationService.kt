/*
 * Declares the taxi operation REST endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Every call returns a Single of BaseResponse that wraps the payload, such as
 * drivers, stations, operator info or registration requests, and emits once per request. Relative
 * paths resolve against the Retrofit base URL.
 */
package vn.solbetor.androidx.taxi.data.services

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import vn.solbetor.androidx.data.models.booking.TaxiAssign
import vn.solbetor.androidx.data.models.booking.TaxiAssigned
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.CreateOrder
import vn.solbetor.androidx.taxi.data.model.Invitation
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.data.model.OperationCheckIn
import vn.solbetor.androidx.taxi.data.model.OperationCheckOut
import vn.solbetor.androidx.taxi.data.model.OperatorActive
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.data.model.UpdateDriverRequest
import vn.solbetor.androidx.taxi.data.model.UpdatePriority
import vn.solbetor.androidx.taxi.data.model.UpdateRequestStatus

interface OperationService {

    /**
     * The default id of 1 only applies to Kotlin callers, because Java callers must pass it
     * explicitly.
     */
    @GET("api/master-configs/Driver/CancellationReasons/{id}")
    fun getCancelReasons(@Path("id") id:Long =1L): Single<BaseResponse<ArrayList<CancelReason>>>

    /**
     * The parameter is named branchId but is sent as the brandId query key, and it is required
     * here.
     */
    @GET("taxi/drivers/nearby")
    fun findDriverNearby(
        @Query("brandId") branchId: Long,
        @Query("origin") origin: String,
        @Query("radius") radius: Int,
        @Query("service") service: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Single<BaseResponse<ArrayList<NearbyDriver>>>

    /**
     * This hits the same endpoint as findDriverNearby, but a null branchId makes Retrofit omit the
     * brandId query parameter entirely.
     */
    @GET("taxi/drivers/nearby")
    fun getDriverNearby(
        @Query("brandId") branchId: Long? = null,
        @Query("origin") origin: String,
        @Query("radius") radius: Int,
        @Query("service") service: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Single<BaseResponse<ArrayList<NearbyDriver>>>

    @GET("taxi/users/{userId}")
    fun getUserInfo(
        @Path("userId") id: Long,
    ): Single<BaseResponse<OperatorInfo>>

    /**
     * This is a second version of the user lookup, and it is decoded into the same OperatorInfo
     * type as getUserInfo.
     */
    @GET("taxi/users/v2/{userId}")
    fun userV2(
        @Path("userId") userId: Long,
    ): Single<BaseResponse<OperatorInfo>>

    /**
     * The body objects for check-in and check-out are serialized by the configured converter, and
     * the response payload is left untyped.
     */
    @POST("taxi/users/{userId}/check-in")
    fun checkIn(
        @Path("userId") userId: Long,
        @Body checkIn: OperationCheckIn,
    ): Single<BaseResponse<Any>>

    @POST("taxi/users/{userId}/check-out")
    fun checkOut(
        @Path("userId") userId: Long,
        @Body checkOut: OperationCheckOut,
    ): Single<BaseResponse<Any>>

    /**
     * Station ids are Int throughout this interface, while user, driver and operator ids are Long.
     */
    @GET("taxi/pickup-stations/{pickupStationId}/check-in")
    fun getCheckIns(
        @Path("pickupStationId") stationId: Int,
    ): Single<BaseResponse<ArrayList<OperatorActive>>>

    @GET("taxi/pickup-stations")
    fun stations(@Query("active") active: Boolean): Single<BaseResponse<ArrayList<Station>>>

    /**
     * This is sent as a PUT to the operators path keyed by station, not to the pickup-stations
     * path.
     */
    @PUT("taxi/operators/{pickupStationId}/priorities")
    fun updatePriority(
        @Path("pickupStationId") stationId: Int,
        @Body updatePriority: UpdatePriority,
    ): Single<BaseResponse<Any>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path in the base URL.
     */
    @DELETE("/taxi/pickup-stations/{pickupStationId}/drivers/{driverId}")
    fun removeQueue(
        @Path("pickupStationId") id: Int,
        @Path("driverId") driverId: Long,
    ): Single<BaseResponse<Any>>

    @GET("taxi/pickup-stations/{pickupStationId}/drivers")
    fun driversStation(
        @Path("pickupStationId") stationId: Int,
    ): Single<BaseResponse<ArrayList<AvailableDriver>>>

    @POST("taxi/operators/invitations")
    fun invite(
        @Body invitation: Invitation,
    ): Single<BaseResponse<Any>>

    /**
     * When no status is given, the query asks only for requests in the INIT status.
     */
    @GET("taxi/operators/{pickupStationId}/registrations")
    fun getRequestsToStation(
        @Path("pickupStationId") stationId: Int,
        @Query("status") type: String = "INIT",
    ): Single<BaseResponse<ArrayList<RegistrationRequest>>>

    /**
     * Several driver requests are updated in one call by posting the whole list as the body.
     */
    @POST("taxi/operators/registrations")
    fun updateRequest(
        @Body requestBody: ArrayList<UpdateDriverRequest>,
    ): Single<BaseResponse<UpdateRequestStatus>>

    /**
     * The operator id goes in the path, and the trip details go in the TaxiAssign body.
     */
    @POST("taxi/operators/{operator_id}/trips")
    fun assign(
        @Path("operator_id") operatorId: Long,
        @Body assign: TaxiAssign,
    ): Single<BaseResponse<TaxiAssigned>>

    fun stationInfo(stationId: Int): Single<BaseResponse<Station>>

    @POST("taxi/orders")
    fun createOrder(
        @Body createOrder: CreateOrder,
    ): Single<BaseResponse<Any>>

    /**
     * The query key is is-agent with a hyphen, which differs from the Kotlin parameter name.
     */
    @GET("taxi/operators/search-driver")
    fun searchDriver(
        @Query("phone") phone: String,
        @Query("is-agent") isAgent: Boolean,
    ): Single<BaseResponse<ArrayList<AvailableDriver>>>
}
