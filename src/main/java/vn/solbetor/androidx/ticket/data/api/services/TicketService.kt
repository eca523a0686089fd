/*
 * Declares the bus-line booking endpoints as Retrofit calls, each returning a Single that emits
 * one BaseResponse or fails. Route, schedule, stop, seat and price lookups are GETs keyed by path
 * ids and query filters. Booking, checkout and change send JSON bodies, and tickets are then
 * fetched, listed or cancelled by code.
 */
package vn.solbetor.androidx.ticket.data.api.services

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.BookTickets
import vn.solbetor.androidx.ticket.data.models.FinalPrice
import vn.solbetor.androidx.ticket.data.models.RouteOrigins
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.data.models.Seats
import vn.solbetor.androidx.ticket.data.request.ChangeTicket
import vn.solbetor.androidx.ticket.data.request.PaymentTicket

interface TicketService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null departureDate sends the
     * request without that filter; the same holds for the other nullable queries.
     */
    @GET("buslines/futa/schedules/{start}/{end}")
    fun getSchedules(
        @Path("start") start: String,
        @Path("end") end: String,
        @Query("departureDate") departureDate: String?
    ): Single<BaseResponse<Routes>>

    @GET("buslines/futa/drivers/tables/{routeId}")
    fun getDriverTime(
        @Path("routeId") routeId: Int,
        @Query("departureDate") departureDate: String?
    ): Single<BaseResponse<Routes>>

    /**
     * The price is sent as a whole number, so a fractional amount cannot be requested.
     */
    @GET("buslines/futa/prices")
    fun getFinalPrice(@Query("price") price: Long, @Query("payment_method") payment_method: Int): Single<BaseResponse<FinalPrice>>

    @GET("buslines/futa/routes/prices/{start}/{end}")
    fun getListOfRoutePrices(
        @Path("start") start: String,
        @Path("end") end: String,
        @Query("departureDate") departureDate: String?
    ): Single<BaseResponse<Routes>>

    @GET("buslines/futa/routes/stops/{routeId}")
    fun getRouteStops(
        @Path("routeId") routeId: Int,
        @Query("departureDate") departureDate: String?,
        @Query("departureTime") departureTime: String?,
        @Query("wayId") wayId: String?
    ): Single<BaseResponse<RouteStops>>

    @POST("buslines/futa/ticket")
    fun submitBooking(@Body body: BookTicket): Single<BaseResponse<BookTicket>>

    @GET("buslines/futa/ticket/{code}")
    fun getTicket(@Path("code") code: String): Single<BaseResponse<BookTicket>>

    /**
     * Cancelling is a PUT that puts the given status into the path, with userId sent as a query.
     */
    @PUT("buslines/futa/ticket/{code}/status/{status}")
    fun cancelTicket(
        @Path("code") code: String,
        @Path("status") status: String,
        @Query("userId") userId: Long
    ): Single<BaseResponse<BookTicket>>

    /**
     * Every map entry becomes a query parameter alongside page and pageSize, so a map key named
     * page or pageSize would be sent twice.
     */
    @GET("buslines/futa/ticket")
    fun getListOfTickets(@QueryMap params: Map<String, String>,
                         @Query("page") page: Int,
                         @Query("pageSize") size: Int): Single<BaseResponse<BookTickets>>

    @GET("buslines/futa/routes/codes")
    fun getListRouteOrigin(): Single<BaseResponse<RouteOrigins>>

    /**
     * The payload is typed as Any, so callers get no typed result.
     */
    @POST("buslines/futa/ticket/checkout")
    fun checkout(@Body paymentTicket: PaymentTicket): Single<BaseResponse<Any>>

    @POST("buslines/futa/ticket/change")
    fun change(@Body paymentTicket: ChangeTicket): Single<BaseResponse<Any>>

    /**
     * Unlike the other lookups, every query here is non-null, so all three are always sent.
     */
    @GET("buslines/futa/seats/{routeId}/{carBookingId}")
    fun getListOfSeats(@Path("routeId") routeId: Int,
                       @Path("carBookingId") carBookingId: String,
                       @Query("departureDate") departureDate: String,
                       @Query("departureTime") departureTime: String,
                       @Query("kind") kind: String): Single<BaseResponse<Seats>>
}
