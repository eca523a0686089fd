/*
 * Models a trip booking order that Gson parses, that is passed between Android components as a
 * Parcelable, and that the client builds through the companion create factory. Gson alternate
 * names let one class read payloads that name a field differently, such as tip for addition_price
 * or id and order_id for request_id. Helper methods read the nullable fields for retry state, trip
 * id presence and the numeric key of the payment method.
 */
package vn.solbetor.androidx.data.models.booking.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.place.ShortPlace
import vn.solbetor.androidx.shared.args.BookTypeArgs
import vn.solbetor.androidx.shared.args.PaymentMethodArgs

@Parcelize
data class TripOrder(
    @SerializedName(value = "addition_price", alternate = ["tip"]) var addition_price: Double = 0.0,
    var assignment_no: Int? = 0,
    var destination: ShortPlace? = null,
    var distance: Double? = 0.0,
    var duration: Double? = 0.0,
    var expired_at: Long? = 0,
    var fare: Double = 0.0,
    @SerializedName(value = "max_fare", alternate = ["maxFare"]) var maxFare: Double? = null,
    @SerializedName(value = "min_fare", alternate = ["minFare"]) var minFare: Double? = null,
    var fee: Double? = 0.0,
    var note: String? = "",
    var organization_id: String? = "",
    @SerializedName(value = "departure", alternate = ["origin"]) var departure: ShortPlace? = null,
    var origin_fare: Double = 0.0,
    var payment_method: String? = "",
    var polyline: String? = "",
    @SerializedName(value = "request_id", alternate = ["id", "order_id"]) var request_id: String? = "",
    var service_id: Int = 0,
    var tripId: String? = "",
    @SerializedName("retry") var retry: Boolean? = false,
    var promotion_info: TripOrderPromotion? = null,
    var trip_type: Int = 0,
    @SerializedName("extra_data") var extraData: TripOrderExtra? = null,
    @SerializedName(value = "card_id", alternate = ["cardId"]) var cardId: String? = null
) : Parcelable {
    /**
     * True only for a non-empty id, so both null and "" count as no trip id.
     */
    fun hasTripId(): Boolean {
        return !tripId.isNullOrEmpty()
    }

    /**
     * Needs retry to be true and tripId to be exactly null; an empty tripId "" fails this check
     * even though hasTripId also treats it as absent.
     */
    fun isReLoad(): Boolean {
        return isRetry() && tripId == null
    }

    /**
     * Treats a null retry as false, which create produces by setting retry to null.
     */
    fun isRetry(): Boolean {
        return retry ?: false
    }

    /**
     * Compares payment_method with each enum constant's name, case-sensitively, and returns that
     * constant's keyCode; any other value, including null, "" or "cash", falls through to the
     * DEFAULT keyCode.
     */
    fun getIdOfPaymentMethod(): Int {
        return (if (payment_method == PaymentMethodArgs.ATM.name) {
            PaymentMethodArgs.ATM
        } else if (payment_method == PaymentMethodArgs.VISA.name) {
            PaymentMethodArgs.VISA
        } else if (payment_method == PaymentMethodArgs.CASH.name) {
            PaymentMethodArgs.CASH
        } else if (payment_method == PaymentMethodArgs.MASTER.name) {
            PaymentMethodArgs.MASTER
        } else if (payment_method == PaymentMethodArgs.WALLET.name) {
            PaymentMethodArgs.WALLET
        } else PaymentMethodArgs.DEFAULT).keyCode
    }

    companion object {

        fun create(
            serviceId: Int,
            startPlace: ShortPlace? = null,
            endPlace: ShortPlace? = null,
            totalPrice: Double,
            additionPrice: Double,
            paymentMethod: String,
            promotionInfo: TripOrderPromotion? = null,
            cardId: String? = null,
            minFare: Double? = null,
            maxFare: Double? = null,
            notes: String? = null,
            extraData: TripOrderExtra? = null
        ): TripOrder {
            // Overrides defaults of 0, false or "" with null for the fields the server assigns
            // later, so that an unset value is not read as a real zero or empty id.
            val order = TripOrder()
            order.note = notes
            order.trip_type = BookTypeArgs.BookTypeFixed
            order.fare = totalPrice
            order.destination = endPlace
            order.service_id = serviceId
            order.departure = startPlace
            order.addition_price = additionPrice
            order.payment_method = paymentMethod
            order.retry = null
            order.tripId = null
            order.polyline = null
            order.distance = null
            order.duration = null
            order.expired_at = null
            order.request_id = null
            order.assignment_no = null
            order.organization_id = null
            order.cardId = cardId
            order.minFare = minFare
            order.maxFare = maxFare
            order.extraData = extraData
            order.promotion_info = promotionInfo
            // The starting fare also becomes origin_fare, so both hold totalPrice, e.g. 50000.0,
            // until something changes fare.
            order.origin_fare = totalPrice
            return order
        }

    }

}
