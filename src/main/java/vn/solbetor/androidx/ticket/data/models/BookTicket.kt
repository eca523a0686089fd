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
 * Gson accepts each key capitalised or in camel case, and fields without an annotation use their
 * own names. Parcelize writes only constructor properties, so currCalendar is not carried through
 * a Parcel and restarts at the current time.
 */
@Parcelize
data class BookTicket(
    @SerializedName(value = "CarBookingId", alternate = ["carBookingId"])  var CarBookingId: String? = "",

    @SerializedName(value = "CustAddress", alternate = ["custAddress"])  var CustAddress: String? = "",

    @SerializedName(value = "CustBirthDay", alternate = ["custBirthDay"])  var CustBirthDay: String? = "",

    @SerializedName(value = "CustCity", alternate = ["custCity"])  var CustCity: String? = "",

    @SerializedName(value = "CustCode", alternate = ["custCode"])  var CustCode: String? = "",

    @SerializedName(value = "CustCountry", alternate = ["custCountry"])  var CustCountry: String? = "",

    @SerializedName(value = "CustEmail", alternate = ["custEmail"])  var CustEmail: String? = "",

    @SerializedName(value = "CustId", alternate = ["custId"])  var CustId: String? = "",

    @SerializedName(value = "CustMobile", alternate = ["custMobile"])  var CustMobile: String? = "",

    @SerializedName(value = "CustMobile2", alternate = ["custMobile2"])  var CustMobile2: String? = "",

    @SerializedName(value = "CustName", alternate = ["custName"])  var CustName: String? = "",

    @SerializedName(value = "CustSN", alternate = ["custSN"])  var CustSN: String? = "",

    @SerializedName(value = "CustCMND", alternate = ["custCMND"])  var CustCMND: String? = "",

    @SerializedName(value = "DepartureDate", alternate = ["departureDate"])  var DepartureDate: String? = "",

    @SerializedName(value = "DepartureTime", alternate = ["departureTime"])  var DepartureTime: String? = "",

    @SerializedName(value = "EnglishTicket", alternate = ["englishTicket"])  var EnglishTicket: Int = 0,

    @SerializedName(value = "Locale", alternate = ["locale"])  var Locale: String? = "",

    @SerializedName(value = "NumOfTicket", alternate = ["numOfTicket"])  var NumOfTicket: Int = 0,

    @SerializedName(value = "OfficePickupId", alternate = ["officePickupId"])  var OfficePickupId: Int = 0,

    @SerializedName(value = "PickUpStreet", alternate = ["pickUpStreet"])  var PickUpStreet: String? = "",

    @SerializedName(value = "RouteId", alternate = ["routeId"])  var RouteId: Int = 0,

    @SerializedName(value = "RouteName", alternate = ["routeName"])  var RouteName: String? = "",

    @SerializedName(value = "Version", alternate = ["version"])  var Version: Int = 0,

    @SerializedName(value = "CustState", alternate = ["custState"])  var CustState: String? = "",

    @SerializedName(value = "Passengers", alternate = ["passengers"])  var Passengers: ArrayList<Passenger> = arrayListOf(),

    @SerializedName(value = "SeatDiscounts", alternate = ["seatDiscounts"])  var SeatDiscounts: ArrayList<Float> = arrayListOf(),

    @SerializedName(value = "SeatIds", alternate = ["seatIds"])  var SeatIds: ArrayList<Int>? = arrayListOf(),

    @SerializedName(value = "SeatNames", alternate = ["seatNames"])  var SeatNames: ArrayList<String>? = arrayListOf(),

    @SerializedName(value = "OriginCode", alternate = ["originCode"])  var OriginCode: String? = "",

    @SerializedName(value = "DestCode", alternate = ["destCode"])  var DestCode: String? = "",

    @SerializedName(value = "OriginName", alternate = ["originName"])  var OriginName: String? = "",

    @SerializedName(value = "DestName", alternate = ["destName"])  var DestName: String? = "",

    @SerializedName(value = "Price", alternate = ["price"])  var Price: Double? = 0.0,

    @SerializedName(value = "Kind", alternate = ["kind"])  var Kind: String? = "",

    @SerializedName(value = "TimeAcceptCancel", alternate = ["timeAcceptCancel"])  var timeAcceptCancel: Long = 0L,
                    
    @SerializedName(value = "TimeAcceptChange", alternate = ["timeAcceptChange"])  var timeAcceptChange: Long = 0L,
    
    @SerializedName(value = "TimeIgnoreCancel", alternate = ["timeIgnoreCancel"])  var timeIgnoreCancel: Long = 0L,
                    
    @SerializedName(value = "TimeExpiredPayment", alternate = ["timeExpiredPayment"])  var timeExpiredPayment: Long = 0L,

    @SerializedName(value = "FeeCancel", alternate = ["feeCancel"])  var feeCancel: Long = 0L,

    @SerializedName(value = "Distance", alternate = ["distance"])  var Distance: Float = 0f,

    @SerializedName(value = "Duration", alternate = ["duration"])  var Duration: Float = 0f,

    @SerializedName(value = "Discount", alternate = ["discount"])  var discount: Double = 0.0,

    @SerializedName(value = "PickUpName", alternate = ["pickUpName"])  var PickUpName: String = "",

    @SerializedName(value = "WayId", alternate = ["wayId"])  var WayId: Int? = 0,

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
    // This is the clock for the cancel and change checks and the fallback for date formatting. It
    // starts at construction time, and setCurrentCalendar replaces it with a copy.
    var currCalendar = Calendar.getInstance()

    // The check is strict, so it is false from timeAcceptCancel onward. It is also false while
    // verifyStatus() is 1. A timeAcceptCancel of 0 makes it false for any real clock.
    fun isCanCancel(): Boolean {
        Timber.d("### time  : ${currCalendar.timeInMillis} timeAcceptCancel : $timeAcceptCancel")
        return currCalendar.timeInMillis < timeAcceptCancel && verifyStatus() != 1
    }
    
    fun isCanChange(): Boolean {   
        Timber.d("### time  : ${currCalendar.timeInMillis} timeAcceptChange : $timeAcceptChange")   
        return currCalendar.timeInMillis < timeAcceptChange  && verifyStatus() != 1 
    }
    
    val timeAcceptRefund
        get() = parseOrderDateTime(timeAcceptCancel, false)

    val dateAcceptRefund
        get() = parseOrderDateTime(timeAcceptCancel, true)

    val timeIgnoreRefund
        get() = parseOrderDateTime(timeAcceptCancel, false)

    val dateIgnoreRefund
        get() = parseOrderDateTime(timeAcceptCancel, true)

    // When NumOfTicket > 0, Price holds the total for all seats. For example, 300000 with 3
    // tickets gives 100000 per seat. A null Price throws here.
    val priceSeat
        get() = if (NumOfTicket == 0) {
            Price!!
        } else {
            Price!! / NumOfTicket
        }

    val arrivedTime
        get() = parseOrderDateTime(timeEstimation, false)

    // A dateTime of 0 falls back to currCalendar's time, so an unset timestamp shows the current
    // date or time. The clone keeps currCalendar unchanged. The default locale and time zone
    // apply.
    private fun parseOrderDateTime(dateTime: Long, valueDate: Boolean): String {
        val format = SimpleDateFormat(if (valueDate) "dd-MM-yyyy" else "HH:mm")
        val calendar = currCalendar.clone() as Calendar

        if (dateTime != 0L) {
            calendar.timeInMillis = dateTime
        }

        return format.format(calendar.time)
    }

    // With no passengers, each call returns a new empty Passenger, and changes to it are not
    // stored in Passengers.
    val currPassenger: Passenger
        get() {
            if (Passengers.isNotEmpty()){
                return Passengers[0]
            }
            return Passenger()
        }

    val priceSeatString
        get() = String.format("%s",
            NumberFormat.getNumberInstance()
                .format(priceSeat))

    val totalPriceString
        get() = String.format("%s",
            NumberFormat.getNumberInstance()
                .format(Price))

    // A null SeatNames gives the text "null".
    val numSeatString
        get() = SeatNames?.size.toString()

    val routeNameAndPrice: String
        get() {
            return if(TextUtils.stringIsNullOrEmpty(RouteName).not()){
                String.format("%s (%s)", RouteName, priceSeatString)
            }else{
                ""
            }
        }

    // Each name gets a ", " prefix, and then only the leading one is removed. ["A1", "A2"] gives
    // "A1, A2", and an empty list gives "".
    val seatsString
        get() = String.format("%s", SeatNames!!.fold(StringBuilder()) { builder, seat ->
            builder.append(
                String.format(
                    "%s%s",
                    ", ",
                    seat
                )
            )
        }.toString()).replaceFirst(", ", "")

    // With no Kind, DepartureTime is returned as is, and null becomes "null". With both set,
    // "08:00" and kind K give "08:00 (K)". With Kind set but no DepartureTime, the result is "".
    val timeAndKind: String
        get(){
            return if(TextUtils.stringIsNullOrEmpty(Kind)){
                DepartureTime.toString()
            }else if(TextUtils.stringIsNullOrEmpty(Kind).not() && TextUtils.stringIsNullOrEmpty(DepartureTime).not()){
                String.format("%s (%s)", DepartureTime, Kind)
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
        return verifyStatus() == 2;
    }

    // This is true only when verifyStatus() is 2, the same as isRePay().
    fun isShowWaitPayment(): Boolean {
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

    val cancelFee
        get() = String.format(
            "%s",
            NumberFormat.getNumberInstance()
                .format((Price!! * feeCancel / 100))
        )

    val refundMoney
        get() = String.format(
            "%s",
            NumberFormat.getNumberInstance()
                .format((Price!! - Price!! * feeCancel / 100))
        )

    val dateTimeDeparture get() = String.format("%s %s", DepartureTime, DepartureDate)


    // Price must be divided back to one seat before NumOfTicket is zeroed. Reversing the order
    // would leave the total in Price.
    fun resetListOfSeats() {
        resetPriceByNumOfTicket()
        NumOfTicket = 0;
        SeatIds = arrayListOf()
        SeatNames = arrayListOf()
        SeatDiscounts = arrayListOf()
    }

    private fun resetPriceByNumOfTicket() {
        if (NumOfTicket > 0) {
            Price = Price!! / NumOfTicket
        }
    }

    // This multiplies in place, so each extra call multiplies Price again. It is the inverse of
    // resetPriceByNumOfTicket: 100000 × 3 gives 300000.
    fun updatePriceByNumOfTicket() {
        if (NumOfTicket > 0) {
            Price = Price!! * NumOfTicket
        }
    }

    val isValid: Boolean
    get() {
        return OriginCode.isNullOrEmpty().not() && DestCode.isNullOrEmpty().not()
    }

    // Each level clears its own fields and then calls the next one: point, date, route, time,
    // route stop, and finally the seat list.
    fun clearCurrentChangeByPoint() {
        OriginName = ""
        OriginCode = ""
        DestCode = ""
        DestName = ""

        clearCurrentChangeByDate(this)
    }

    fun clearCurrentChangeByDate(curr: BookTicket) {
        curr.DepartureDate

        clearCurrentChangeByRoute(curr)
    }

    // Price is zeroed here, so the per-seat division later in resetListOfSeats leaves it at 0.
    fun clearCurrentChangeByRoute(curr: BookTicket) {
        curr.RouteName = ""
        curr.RouteId = 0
        curr.Distance = 0f
        curr.Duration = 0f
        curr.Price = 0.0

        clearCurrentChangeByTime(curr)
    }

    fun clearCurrentChangeByTime(curr: BookTicket) {
        curr.DepartureTime = ""
        curr.CarBookingId = ""
        curr.Kind  = ""
        curr.WayId  = 0

        clearCurrentChangeByRouteStop(curr)
    }

    fun clearCurrentChangeByRouteStop(curr: BookTicket) {
        curr.PickUpStreet = ""
        curr.PickUpName = ""
        curr.OfficePickupId = 0

        resetListOfSeats()
    }

    // Storing a copy keeps later changes to the caller's Calendar out of this ticket.
    fun setCurrentCalendar(cal: Calendar) {
        currCalendar = cal.clone() as Calendar
    }

    // The JSON round trip uses the serialized names. It yields a new instance whose lists are not
    // shared with this one.
    fun clone(): BookTicket {
        val gson = Gson()
        val jsonString = gson.toJson(this, BookTicket::class.java)
        return gson.fromJson(jsonString, BookTicket::class.java)
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0;

    }
}
