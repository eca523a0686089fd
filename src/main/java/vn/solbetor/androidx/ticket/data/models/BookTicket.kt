/*
 * A booking record that maps to JSON through Gson and travels between Android components as a
 * Parcelable; it carries customer, route, seat, fee and payment data and derives display strings
 * from them. The time checks and date formatting read one shared currCalendar, so call
 * setCurrentCalendar before isCanCancel or isCanChange to compare against a chosen moment. price
 * holds the total for numOfTicket seats: updatePriceByNumOfTicket turns a per-seat price into a
 * total, and resetListOfSeats divides it back before clearing seats. The clearCurrentChangeBy
 * methods cascade, each clearing its own fields and calling the next, ending in resetListOfSeats.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import timber.log.Timber
import vn.solbetor.androidx.ticket.utils.TextUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Parcelize writes only primary constructor properties, so currCalendar is not carried through a
 * Parcel and is re-created at construction.
 */
@Parcelize
data class BookTicket(
    @SerializedName(value = "CarBookingId", alternate = ["carBookingId"])  var carBookingId: String? = "",

    @SerializedName(value = "CustAddress", alternate = ["custAddress"])  var custAddress: String? = "",

    @SerializedName(value = "CustBirthDay", alternate = ["custBirthDay"])  var custBirthDay: String? = "",

    @SerializedName(value = "CustCity", alternate = ["custCity"])  var custCity: String? = "",

    @SerializedName(value = "CustCode", alternate = ["custCode"])  var custCode: String? = "",

    @SerializedName(value = "CustCountry", alternate = ["custCountry"])  var custCountry: String? = "",

    @SerializedName(value = "CustEmail", alternate = ["custEmail"])  var custEmail: String? = "",

    @SerializedName(value = "CustId", alternate = ["custId"])  var custId: String? = "",

    @SerializedName(value = "CustMobile", alternate = ["custMobile"])  var custMobile: String? = "",

    @SerializedName(value = "CustMobile2", alternate = ["custMobile2"])  var custMobile2: String? = "",

    @SerializedName(value = "CustName", alternate = ["custName"])  var custName: String? = "",

    @SerializedName(value = "CustSN", alternate = ["custSN"])  var custSN: String? = "",

    @SerializedName(value = "CustCMND", alternate = ["custCMND"])  var custCMND: String? = "",

    @SerializedName(value = "DepartureDate", alternate = ["departureDate"])  var departureDate: String? = "",

    @SerializedName(value = "DepartureTime", alternate = ["departureTime"])  var departureTime: String? = "",

    @SerializedName(value = "EnglishTicket", alternate = ["englishTicket"])  var englishTicket: Int = 0,

    @SerializedName(value = "Locale", alternate = ["locale"])  var locale: String? = "",

    @SerializedName(value = "NumOfTicket", alternate = ["numOfTicket"])  var numOfTicket: Int = 0,

    @SerializedName(value = "OfficePickupId", alternate = ["officePickupId"])  var officePickupId: Int = 0,

    @SerializedName(value = "PickUpStreet", alternate = ["pickUpStreet"])  var pickUpStreet: String? = "",

    @SerializedName(value = "RouteId", alternate = ["routeId"])  var routeId: Int = 0,

    @SerializedName(value = "RouteName", alternate = ["routeName"])  var routeName: String? = "",

    @SerializedName(value = "Version", alternate = ["version"])  var version: Int = 0,

    @SerializedName(value = "CustState", alternate = ["custState"])  var custState: String? = "",

    @SerializedName(value = "Passengers", alternate = ["passengers"])  var passengers: ArrayList<Passenger> = arrayListOf(),

    @SerializedName(value = "SeatDiscounts", alternate = ["seatDiscounts"])  var seatDiscounts: ArrayList<Float> = arrayListOf(),

    @SerializedName(value = "SeatIds", alternate = ["seatIds"])  var seatIds: ArrayList<Int>? = arrayListOf(),

    @SerializedName(value = "SeatNames", alternate = ["seatNames"])  var seatNames: ArrayList<String>? = arrayListOf(),

    @SerializedName(value = "OriginCode", alternate = ["originCode"])  var originCode: String? = "",

    @SerializedName(value = "DestCode", alternate = ["destCode"])  var destCode: String? = "",

    @SerializedName(value = "OriginName", alternate = ["originName"])  var originName: String? = "",

    @SerializedName(value = "DestName", alternate = ["destName"])  var destName: String? = "",

    @SerializedName(value = "Price", alternate = ["price"])  var price: Double? = 0.0,

    @SerializedName(value = "Kind", alternate = ["kind"])  var kind: String? = "",

    @SerializedName(value = "TimeAcceptCancel", alternate = ["timeAcceptCancel"])  var timeAcceptCancel: Long = 0L,
                    
    @SerializedName(value = "TimeAcceptChange", alternate = ["timeAcceptChange"])  var timeAcceptChange: Long = 0L,
    
    @SerializedName(value = "TimeIgnoreCancel", alternate = ["timeIgnoreCancel"])  var timeIgnoreCancel: Long = 0L,
                    
    @SerializedName(value = "TimeExpiredPayment", alternate = ["timeExpiredPayment"])  var timeExpiredPayment: Long = 0L,

    @SerializedName(value = "FeeCancel", alternate = ["feeCancel"])  var feeCancel: Long = 0L,

    @SerializedName(value = "Distance", alternate = ["distance"])  var distance: Float = 0f,

    @SerializedName(value = "Duration", alternate = ["duration"])  var duration: Float = 0f,

    @SerializedName(value = "Discount", alternate = ["discount"])  var discount: Double = 0.0,

    @SerializedName(value = "PickUpName", alternate = ["pickUpName"])  var pickUpName: String = "",

    @SerializedName(value = "WayId", alternate = ["wayId"])  var wayId: Int? = 0,

    @SerializedName(value = "ChangeFeeSameRoute", alternate = ["changeFeeSameRoute"])  var changeFeeSameRoute: Double? = 0.0,

    @SerializedName(value = "ChangeFeeDiffRoute", alternate = ["changeFeeDiffRoute"])   var changeFeeDiffRoute: Double? = 0.0,

    var card_fee: Double? = 0.0,

    var total_price: Double? = 0.0,

    var currBookCode: String? = "",

    var code: String? = "",

    var oldCode: String? = "",

    var newCode: String? = "",

    var status: Int = 0,

    var createdAt: Long = 0,

    //time will be trip completed
    var timeEstimation: Long = 0,

    var payment: Boolean = false,

    var paymentMethod: Int = 1,

    var id: String? = ""
) : Parcelable {
    // The moment used by isCanCancel, isCanChange and, through parseOrderDateTime, as the fallback
    // time for a zero timestamp.
    var currCalendar = Calendar.getInstance()

    fun isCanCancel(): Boolean {
        Timber.d("### time  : ${currCalendar.timeInMillis} timeAcceptCancel : $timeAcceptCancel")
        // True only while the current moment is before timeAcceptCancel and verifyStatus is not 1;
        // with timeAcceptCancel left at 0 it is always false.
        return currCalendar.timeInMillis < timeAcceptCancel && verifyStatus() != 1
    }
    
    fun isCanChange(): Boolean {   
        Timber.d("### time  : ${currCalendar.timeInMillis} timeAcceptChange : $timeAcceptChange")   
        // Same rule as isCanCancel, measured against timeAcceptChange.
        return currCalendar.timeInMillis < timeAcceptChange  && verifyStatus() != 1 
    }
    
    val timeAcceptRefund
        get() = parseOrderDateTime(timeAcceptCancel, false)

    val dateAcceptRefund
        get() = parseOrderDateTime(timeAcceptCancel, true)

    val timeIgnoreRefund
        get() = parseOrderDateTime(timeIgnoreCancel, false)

    val dateIgnoreRefund
        get() = parseOrderDateTime(timeIgnoreCancel, true)

    // Per-seat price, for example price 300000 with numOfTicket 3 gives 100000; with no tickets
    // the whole price is returned. A null price throws here.
    val priceSeat
        get() = if (numOfTicket == 0) {
            price!!
        } else {
            price!! / numOfTicket
        }

    val arrivedTime
        get() = parseOrderDateTime(timeEstimation, false)

    // A timestamp of 0 is treated as unset and formats the time held in currCalendar instead. The
    // calendar is cloned so setting timeInMillis never moves the shared currCalendar.
    private fun parseOrderDateTime(dateTime: Long, valueDate: Boolean): String {
        // valueDate selects the day-month-year pattern; otherwise hour and minute on a 24-hour
        // clock, in the default locale and time zone.
        val format = SimpleDateFormat(if (valueDate) "dd-MM-yyyy" else "HH:mm")
        val calendar = currCalendar.clone() as Calendar

        if (dateTime != 0L) {
            calendar.timeInMillis = dateTime
        }

        return format.format(calendar.time)
    }

    // The first passenger, or a new empty Passenger that is not added to the list when there are
    // none.
    val currPassenger: Passenger
        get() {
            if (passengers.isNotEmpty()){
                return passengers[0]
            }
            return Passenger()
        }

    // Formatted with the default locale's grouping, so 100000.0 appears as 100,000 in a US locale.
    val priceSeatString
        get() = String.format("%s",
            NumberFormat.getNumberInstance()
                .format(priceSeat))

    val totalPriceString
        get() = String.format("%s",
            NumberFormat.getNumberInstance()
                .format(price))

    // A null seatNames gives the text "null" rather than throwing.
    val numSeatString
        get() = seatNames?.size.toString()

    val routeNameAndPrice: String
        get() {
            return if(TextUtils.stringIsNullOrEmpty(routeName).not()){
                String.format("%s (%s)", routeName, priceSeatString)
            }else{
                ""
            }
        }

    // Each seat is prefixed with ", " and the first prefix is then removed: ["A1", "A2"] builds ",
    // A1, A2" and yields "A1, A2"; an empty list yields "". Throws when seatNames is null.
    val seatsString
        get() = String.format("%s", seatNames!!.fold(StringBuilder()) { builder, seat ->
            builder.append(
                String.format(
                    "%s%s",
                    ", ",
                    seat
                )
            )
        }.toString()).replaceFirst(", ", "")

    val timeAndKind: String
        get(){
            // With no kind the departure time is shown alone, and a null departureTime prints as
            // "null".
            return if(TextUtils.stringIsNullOrEmpty(kind)){
                departureTime.toString()
            }else if(TextUtils.stringIsNullOrEmpty(kind).not() && TextUtils.stringIsNullOrEmpty(departureTime).not()){
                // Both present gives the departure time followed by the kind in parentheses; a
                // kind without a departure time falls through to "".
                String.format("%s (%s)", departureTime, kind)
            }else{
                ""
            }

        }

    // Status 1 or 2 maps to 1; any other status maps to 3 when paid, 2 when not
    fun verifyStatus(): Int {
        return if (status == 1 || status == 2) {
            1;
        } else {
            if (payment) 3 else 2;
        }
    }

    fun isRePay(): Boolean {
        // True when status is neither 1 nor 2 and payment is false.
        return verifyStatus() == 2;
    }

    fun isShowWaitPayment(): Boolean {
        // verifyStatus only returns 1, 2 or 3, so this holds exactly when isRePay does.
        return verifyStatus() != 1 && verifyStatus() != 3;
    }

    val paymentFee
        get() = String.format(
            "%s",
            NumberFormat.getNumberInstance()
                .format(card_fee)
        )
    val paymentPrice
        get() = String.format(
            "%s",
            NumberFormat.getNumberInstance()
                .format(total_price)
        )

    // feeCancel is a percentage of price: price 200000 with feeCancel 10 gives 20000.
    val cancelFee
        get() = String.format(
            "%s",
            NumberFormat.getNumberInstance()
                .format((price!! * feeCancel / 100))
        )

    // The price left after the cancel fee: price 200000 with feeCancel 10 gives 180000.
    val refundMoney
        get() = String.format(
            "%s",
            NumberFormat.getNumberInstance()
                .format((price!! - price!! * feeCancel / 100))
        )

    // Departure time first, then a space, then the departure date.
    val dateTimeDeparture get() = String.format("%s %s", departureTime, departureDate)


    fun resetListOfSeats() {
        // Must run before numOfTicket is zeroed; otherwise the total would not be divided back,
        // for example 300000 for 3 seats returns to 100000 per seat.
        resetPriceByNumOfTicket()
        numOfTicket = 0;
        seatIds = arrayListOf()
        seatNames = arrayListOf()
        seatDiscounts = arrayListOf()
    }

    // Inverse of updatePriceByNumOfTicket; with no tickets the price is left unchanged.
    private fun resetPriceByNumOfTicket() {
        if (numOfTicket > 0) {
            price = price!! / numOfTicket
        }
    }

    // Each call multiplies again, for example 100000 becomes 300000 for 3 seats and 900000 if
    // called twice, so it should pair with one resetListOfSeats.
    fun updatePriceByNumOfTicket() {
        if (numOfTicket > 0) {
            price = price!! * numOfTicket
        }
    }

    val isValid: Boolean
    get() {
        // A booking counts as valid once both origin and destination codes are set.
        return originCode.isNullOrEmpty().not() && destCode.isNullOrEmpty().not()
    }

    // Clears the origin and destination, then runs the whole cascade on this booking, down to its
    // seats.
    fun clearCurrentChangeByPoint() {
        originName = ""
        originCode = ""
        destCode = ""
        destName = ""

        clearCurrentChangeByDate(this)
    }

    fun clearCurrentChangeByDate(curr: BookTicket) {
        curr.departureDate

        // Continues the cascade so route, time, pickup stop and seats are cleared for curr.
        clearCurrentChangeByRoute(curr)
    }

    fun clearCurrentChangeByRoute(curr: BookTicket) {
        curr.routeName = ""
        curr.routeId = 0
        curr.distance = 0f
        curr.duration = 0f
        // price is zeroed here, so the later resetListOfSeats divides zero and leaves it at zero.
        curr.price = 0.0

        clearCurrentChangeByTime(curr)
    }

    fun clearCurrentChangeByTime(curr: BookTicket) {
        curr.departureTime = ""
        curr.carBookingId = ""
        curr.kind  = ""
        curr.wayId  = 0

        // Continues to the pickup stop level, whose last step clears seats.
        clearCurrentChangeByRouteStop(curr)
    }

    fun clearCurrentChangeByRouteStop(curr: BookTicket) {
        curr.pickUpStreet = ""
        curr.pickUpName = ""
        curr.officePickupId = 0

        // This resets the seats of this booking rather than of curr.
        resetListOfSeats()
    }

    fun setCurrentCalendar(cal: Calendar) {
        // Cloned so later changes to the caller's calendar do not alter the checks here.
        currCalendar = cal.clone() as Calendar
    }

    // Copies by a Gson round trip, so the lists are rebuilt from JSON rather than shared with the
    // original; annotated fields use their SerializedName keys and the rest use their own names.
    fun clone(): BookTicket {
        val gson = Gson()
        val jsonString = gson.toJson(this, BookTicket::class.java)
        return gson.fromJson(jsonString, BookTicket::class.java)
    }

    override fun describeContents(): Int {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;

    }
}
