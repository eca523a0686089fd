/*
 * Contract for the ticket booking flow, used two ways. Network calls return RxJava Singles of
 * BaseResponse, each emitting one response or an error. Other members hold state that callers read
 * and write between those calls, such as the round-trip flag, the current, first and return ways,
 * the stored routes and the description. Paged ticket listing comes back as CoreListingData, and
 * empty state is exposed as LiveData for observers.
 */
package vn.solbetor.androidx.ticket.domain.repository

import androidx.lifecycle.LiveData
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Single
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.data.paging.NetworkState
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.BookTickets
import vn.solbetor.androidx.ticket.data.models.FinalPrice
import vn.solbetor.androidx.ticket.data.models.RouteOrigins
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.data.models.ScheduleType
import vn.solbetor.androidx.ticket.data.models.Seats
import vn.solbetor.androidx.ticket.data.request.ChangeTicket
import vn.solbetor.androidx.ticket.data.request.PaymentTicket

interface TicketRepository {

    fun isTicketNotForMe(): Boolean

    fun observeEmptyState(): LiveData<NetworkState>

    fun getListOfRoutes(): Single<BaseResponse<RouteOrigins>>

    fun getListOfRoutePrices(originCode: String, destCode: String, departureDate: String): Single<BaseResponse<Routes>>

    /**
     * The only way property callers can reassign; firstWay and returnWay have no setter here.
     */
    var currentWay: BookTicket

    val firstWay: BookTicket

    val returnWay: BookTicket

    /**
     * wayId is nullable, so callers may pass null where other lookups take no way at all.
     */
    fun getRouteStops(departureDate: String, departureTime: String, routeId: Int, wayId: String?): Single<BaseResponse<RouteStops>>

    fun getTotalPriceOfTicket(): Double

    fun setIsRoundTrip(isRoundTrip: Boolean)

    fun isRoundTrip(): Boolean

    fun getAllOfRoutes(): RouteOrigins

    /**
     * Accepts null even though getAllOfRoutes is declared to return a non-null RouteOrigins.
     */
    fun setAllOfRoutes(routes: RouteOrigins?)

    fun getCurrentCodes(): List<String>

    fun setIsTicketNotForMe(isNotForMe: Boolean)

    /**
     * Returns CoreListingData directly instead of a Single, unlike getFirstIncomingTicket, which
     * takes the same kind of params map.
     */
    fun getListOfTickets(params: Map<String, String>): CoreListingData<BookTicket>

    fun getDriverTime(routeId: Int, departureDate: String): Single<BaseResponse<Routes>>

    fun onCleared()

    fun getSchedules(originCode: String, destCode: String, departureDate: String): Single<BaseResponse<Routes>>

    /**
     * Works on an already fetched Routes value rather than making a call, and may return null.
     */
    fun getSchedulesGroupedByTime(arrSchedulers: Routes) : List<ScheduleType>?

    fun getFirstIncomingTicket(params: Map<String, String>): Single<BaseResponse<BookTickets>>

    fun getListOfSeats(routeId: Int, carBookingId: String, departureDate: String, departureTime: String, kind: String): Single<BaseResponse<Seats>>

    /**
     * price is a Long here, while getTotalPriceOfTicket yields a Double.
     */
    fun getFinalPrice(price: Long, paymentMethod: Int): Single<BaseResponse<FinalPrice>>

    fun checkout(paymentTicket: PaymentTicket): Single<BaseResponse<Any>>

    /**
     * Takes a ChangeTicket even though the parameter is named paymentTicket.
     */
    fun change(paymentTicket: ChangeTicket): Single<BaseResponse<Any>>

    fun doUpdateTime(value: CalendarDay, way: Int)

    fun doUpdateDescription(value: String)

    val lastDescription: String

    fun getAllOfRoutesBeginWithCode(code: String): RouteOrigins

    fun submitBooking(body: BookTicket): Single<BaseResponse<BookTicket>>

    fun cancelTicket(code: String, status: String, userId: Long): Single<BaseResponse<BookTicket>>

    fun getTicket(code: String): Single<BaseResponse<BookTicket>>

}
