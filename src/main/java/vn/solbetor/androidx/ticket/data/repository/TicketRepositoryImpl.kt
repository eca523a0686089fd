/*
 * Keeps one booking flow's state in memory and sends every server call to the ticket service,
 * returning the service's Rx Singles as they are. The state is the round-trip and not-for-me
 * flags, a free-text note, the two legs (first and return), and caches of routes. Ticket history
 * is paged: getListOfTickets builds a data-source factory, wires paging boundary events to the
 * CoreRepository state posts, and returns the list, its network state and a refresh action.
 * setAllOfRoutes must run before getAllOfRoutes or getAllOfRoutesBeginWithCode return anything,
 * since both read only the cached route list. currentWay picks between the two legs using the
 * round-trip flag and whether the return leg is valid.
 */
package vn.solbetor.androidx.ticket.data.repository

import android.annotation.SuppressLint
import android.text.format.DateFormat
import androidx.annotation.MainThread
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.ticket.data.api.TicketNetworkModule
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.BookTickets
import vn.solbetor.androidx.ticket.data.models.FinalPrice
import vn.solbetor.androidx.ticket.data.models.Route
import vn.solbetor.androidx.ticket.data.models.RouteOrigins
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.data.models.ScheduleType
import vn.solbetor.androidx.ticket.data.models.Seats
import vn.solbetor.androidx.ticket.data.paging.factory.TicketHistoryDSF
import vn.solbetor.androidx.ticket.data.request.ChangeTicket
import vn.solbetor.androidx.ticket.data.request.PaymentTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository

/**
 * Each instance holds its own booking state, so every screen in one flow must share the same
 * instance to see the same legs and flags.
 */
class TicketRepositoryImpl @Inject constructor() : CoreRepository(), TicketRepository {
    private var roundTrip: Boolean = false
    private var ticketNotForMe: Boolean = false
    private val service = TicketNetworkModule.getInstance().ticketService

    /**
     * Index 0 is the first leg and index 1 the return leg; the list is only written by index, so
     * it always holds exactly two entries.
     */
    private val bookTickets: ArrayList<BookTicket> = arrayListOf(
        BookTicket(),
        BookTicket()
    )

    /**
     * Holds the factory from the latest getListOfTickets call; onCleared releases it, and it stays
     * null until paging has started.
     */
    private var dataSourceFactory: TicketHistoryDSF? = null

    /**
     * Nội dung chú thích
     */
    private var noteForBooking = ""

    override fun isRoundTrip(): Boolean = roundTrip

    override fun isTicketNotForMe(): Boolean = ticketNotForMe

    override fun setIsRoundTrip(isRoundTrip: Boolean) {
        roundTrip = isRoundTrip
    }

    override fun setIsTicketNotForMe(isNotForMe: Boolean) {
        ticketNotForMe = isNotForMe
    }

    override fun doUpdateDescription(value: String) {
        noteForBooking = value
    }

    @MainThread
    override fun getListOfTickets(params: Map<String, String>): CoreListingData<BookTicket> {
        // Each call replaces the stored factory, so a second call discards the previous one.
        dataSourceFactory = TicketHistoryDSF(params, service)

        // Pages load on the network executor; reaching the end, the front, or an empty result
        // posts the matching state through CoreRepository.
        val builder = dataSourceFactory!!.toLiveData(
            buildPagedConfig(),
            boundaryCallback = object : PagedList.BoundaryCallback<BookTicket>() {
                override fun onItemAtEndLoaded(itemAtEnd: BookTicket) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    postLastState()
                }

                override fun onItemAtFrontLoaded(itemAtFront: BookTicket) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    postFirstState()
                }

                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    postEmptyState()
                }
            },
            fetchExecutor = getNetworkExecutor()
        )

        // switchMap follows whichever data source the factory's source LiveData currently holds,
        // so after an invalidate the state comes from the replacement source.
        val refreshState =
            Transformations.switchMap(dataSourceFactory!!.source) {
                it.networkState
            }
        // Invalidating makes the paging library ask the factory for a fresh source; if no source
        // exists yet, value is null and nothing happens.
        val refresh: () -> Unit = {
            dataSourceFactory!!.source.value?.invalidate()
        }
        return CoreListingData(builder, refreshState, refresh)
    }

    /**
     * Uses the same endpoint as the paged history, with the fixed arguments 1 and 1.
     */
    override fun getFirstIncomingTicket(params: Map<String, String>): Single<BaseResponse<BookTickets>> =
        service.getListOfTickets(params, 1, 1)

    override fun cancelTicket(code: String, status: String, userId: Long): Single<BaseResponse<BookTicket>> =
        service.cancelTicket(code, status, userId)

    @SuppressLint("SimpleDateFormat")
    override fun doUpdateTime(value: CalendarDay, way: Int) {
        // way 0 updates the first leg and way 1 the return leg; any other value is ignored without
        // error.
        if (way == 0 || way == 1) {
            // A fresh calendar is set to midnight of the chosen day; only the date is formatted,
            // so leftover seconds do not matter. Example: day 5 with month index 2 gives "05-03-"
            // followed by the year.
            val c = Calendar.getInstance(Locale.ENGLISH).clone() as Calendar
            // CalendarDay months are zero-based, like Calendar's.
            c.set(value.year, value.month, value.day, 0, 0)
            bookTickets[way].departureDate = DateFormat.format("dd-MM-yyyy", c).toString()
        }
    }

    override fun getTicket(code: String): Single<BaseResponse<BookTicket>> =
        service.getTicket(code)

    /**
     * Lưu tuyến xe có thể đi
     */
    override fun setAllOfRoutes(routes: RouteOrigins?) {
        // A null argument keeps the previous cache. The distinct list keeps the first route for
        // each originCode, in input order.
        if (routes != null) {
            allRoutes = routes
            allOfDistinctByCodeRoutes.clear()
            allOfDistinctByCodeRoutes.addAll(allRoutes.distinctBy { it.originCode })
        }
    }

    override fun getListOfRoutePrices(
        originCode: String, destCode: String, departureDate: String
    ): Single<BaseResponse<Routes>> {
        // Arguments pass straight through in the same order.
        return service.getListOfRoutePrices(
            originCode, destCode, departureDate
        )
    }

    override fun getListOfSeats(
        routeId: Int,
        carBookingId: String,
        departureDate: String,
        departureTime: String,
        kind: String
    ): Single<BaseResponse<Seats>> {
        return service.getListOfSeats(routeId, carBookingId, departureDate, departureTime, kind)
    }

    override fun getRouteStops(
        departureDate: String, departureTime: String, routeId: Int, wayId: String?
    ): Single<BaseResponse<RouteStops>> {
        // The service takes routeId first, so the parameters are reordered here.
        return service.getRouteStops(routeId, departureDate, departureTime, wayId)
    }

    override fun getFinalPrice(price: Long, paymentMethod: Int): Single<BaseResponse<FinalPrice>> =
        service.getFinalPrice(price, paymentMethod)

    override fun getDriverTime(routeId: Int, departureDate: String) =
        service.getDriverTime(routeId, departureDate)

    override fun getSchedules(
        originCode: String,
        destCode: String,
        departureDate: String
    ): Single<BaseResponse<Routes>> =
        service.getSchedules(originCode, destCode, departureDate)

    override fun submitBooking(body: BookTicket): Single<BaseResponse<BookTicket>> {
        return service.submitBooking(body)
    }

    override fun getAllOfRoutesBeginWithCode(code: String): RouteOrigins {
        // Builds a new list from the cached routes with the given origin and a non-empty destCode,
        // keeping the first route per destination.
        val f = RouteOrigins()
        f.addAll(
            this.allRoutes.filter { it.originCode == code && !it.destCode.isNullOrEmpty() }.distinctBy { it.destCode }
        )
        return f
    }

    override fun getListOfRoutes(): Single<BaseResponse<RouteOrigins>> {
        return service.getListRouteOrigin()
    }

    override fun checkout(paymentTicket: PaymentTicket): Single<BaseResponse<Any>> {
        return service.checkout(paymentTicket)
    }

    override fun change(paymentTicket: ChangeTicket): Single<BaseResponse<Any>> {
        return service.change(paymentTicket)
    }

    override val lastDescription: String
        get() = noteForBooking

    override val firstWay: BookTicket
        get() = this.bookTickets[0]

    override val returnWay: BookTicket
        get() = this.bookTickets[1]

    /**
     * On a round trip the return leg is current only once it is valid; otherwise the first leg is.
     * Setting replaces the leg that is current.
     */
    override var currentWay: BookTicket
        get() = if (this.isRoundTrip()) {
            // On a round trip the return leg is current only after it becomes valid; until then
            // the first leg is still being filled.
            val wayReturn = this.returnWay
            if (wayReturn.isValid) {
                wayReturn
            } else {
                this.firstWay
            }
        } else {
            this.firstWay
        }
        set(value) {
            // Uses the same test as the getter, so it replaces exactly the leg the getter would
            // have returned.
            bookTickets[if (this.isRoundTrip() && this.returnWay.isValid) 1 else 0] = value
        }


    @SuppressLint("SimpleDateFormat")
    private fun getDateHHmm(departureTime: String): Date {
        // Parses against the epoch date in the default time zone; SimpleDateFormat is lenient by
        // default, so "24:00" becomes midnight of the following day, which is later than every
        // other time of day.
        return SimpleDateFormat("HH:mm").parse(departureTime)
    }

    override fun getSchedulesGroupedByTime(arrSchedulers: Routes): List<ScheduleType>? {
        val returnArr = arrayListOf<ScheduleType>()
        // An empty input returns an empty list, not null.
        if (!arrSchedulers.isEmpty()) {
            // Bucket 0 is before 12:00, bucket 1 before 17:00, bucket 2 before 21:00 and bucket 3
            // up to t4; a time past t4 falls back to bucket 0.
            val t1 = getDateHHmm("12:00").time
            val t2 = getDateHHmm("17:00").time
            val t3 = getDateHHmm("21:00").time
            val t4 = getDateHHmm("24:00").time
            val hashMapSchedules = HashMap<Int, ArrayList<Route>>()
            arrSchedulers.forEach {
                // A time such as "24:30" is read as "23:30" so it lands in bucket 3; a null time
                // throws NullPointerException.
                val time = if (it.time!!.contains("24:")) it.time!!.replace(
                    "24:",
                    "23:"
                ) else it.time!!
                // Example: "08:15" is below t1 and goes to bucket 0; "18:40" is not below t2 but
                // is below t3, so it goes to bucket 2.
                val c = getDateHHmm(time).time
                if (t1 > c) {
                    if (!hashMapSchedules.containsKey(0)) {
                        hashMapSchedules[0] = arrayListOf(it)
                    } else {
                        hashMapSchedules.getValue(0).add(it)
                    }
                } else {
                    if (t2 > c) {
                        if (!hashMapSchedules.containsKey(1)) {
                            hashMapSchedules[1] = arrayListOf(it)
                        } else {
                            hashMapSchedules.getValue(1).add(it)
                        }
                    } else {
                        if (t3 > c) {
                            if (!hashMapSchedules.containsKey(2)) {
                                hashMapSchedules[2] = arrayListOf(it)
                            } else {
                                hashMapSchedules.getValue(2).add(it)
                            }
                        } else {
                            if (t4 >= c) {
                                if (!hashMapSchedules.containsKey(3)) {
                                    hashMapSchedules[3] = arrayListOf(it)
                                } else {
                                    hashMapSchedules.getValue(3).add(it)
                                }
                            } else {
                                if (!hashMapSchedules.containsKey(0)) {
                                    hashMapSchedules[0] = arrayListOf(it)
                                } else {
                                    hashMapSchedules.getValue(0).add(it)
                                }
                            }
                        }
                    }
                }
            }

            (0..3).forEach { i ->
                hashMapSchedules[i]?.let {
                    // Each non-empty bucket adds one header entry with a null route, followed by
                    // its routes in input order; empty buckets add no header.
                    returnArr.add(ScheduleType(true, null, i))
                    it.forEach {
                        returnArr.add(ScheduleType(false, it, i))
                    }
                }
            }
        }
        return returnArr
    }

    /**
     * Tổng tiền vé đi và về
     */
    override fun getTotalPriceOfTicket(): Double {
        // Both legs' prices must be non-null or this throws NullPointerException; for example
        // 150000.0 plus 120000.0 gives 270000.0.
        return (firstWay.price!! + returnWay.price!!)
    }

    /**
     * setAllOfRoutes replaces this list outright, while the distinct list below is cleared and
     * refilled in place.
     */
    private var allRoutes = RouteOrigins()
    private var allOfDistinctByCodeRoutes = RouteOrigins()

    /**
     * @return Danh sách điểm đi, bỏ các trùng mã
     */
    override fun getAllOfRoutes(): RouteOrigins = this.allOfDistinctByCodeRoutes


    /**
     * @return danh sách mã của đi và về nếu có, rỗng nếu chưa chọn
     */
    override fun getCurrentCodes(): MutableList<String> {
        // Gives the first leg's code and then the return code; the return code is added only when
        // the first code exists and the return code is non-empty.
        val list = mutableListOf<String>()
        firstWay.code?.let {
            list.add(it)
            val returnCode = returnWay.code
            if (!returnCode.isNullOrEmpty()) {
                list.add(returnWay.code!!)
            }
        }
        return list
    }

    override fun onCleared() {
        super.onCleared()
        // Passes clearing on to the paging factory when one was created.
        dataSourceFactory?.onCleared()
    }
}
