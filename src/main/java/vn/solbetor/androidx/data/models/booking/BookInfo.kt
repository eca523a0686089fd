/*
 * Holds one booking as a mutable, parcelable record of price, endpoints, service, promotion,
 * delivery and version fields, and turns it into the request objects other code sends. Getters and
 * methods marked with Firestore's Exclude compute values from the stored fields and stay out of
 * Firestore mapping. toReceipt, toTaxiAssign and toTripOrder each read the same fields, and
 * toTripOrder also embeds toOrderExtra. clearPromotionCodeApplied resets the promotion group
 * together, and getHashMap turns the stored fields into a generic map through Gson.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.booking.order.TripOrder
import vn.solbetor.androidx.data.models.booking.order.TripOrderExtra
import vn.solbetor.androidx.data.models.booking.order.TripOrderPromotion
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.place.ShortPlace
import vn.solbetor.androidx.shared.args.BookTypeArgs
import vn.solbetor.androidx.shared.args.PaymentMethodArgs
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.utils.VehicleUtils

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; zero
 * coordinates and zero ids double as "not set" in the getters below.
 */
@Parcelize
open class BookInfo(
    // region basic info
    var requestId: String = "",
    var timestamp: Long = 0,
    var tripId: String = "",
    var tripCode: String = "",
    var price: Long = 0, // giá cuốc xe
    var additionPrice: Long = 0,
    var clientFirebaseId: String = "",
    var clientUserId: Long = 0,
    var driverFirebaseId: String = "",
    var driverUserId: Long = 0,
    var contactPhone: String? = "",
    var tripType: Long = 0,
    var distance: Long = 0,
    var duration: Long = 0,
    var fareMax: Double = 0.0,
    var fareMin: Double = 0.0,
    // endregion

    // region start address
    var startName: String = "",
    var startAddress: String = "",
    var startFavoritePlaceId: Long = 0,
    var startPlaceId: String? = null,
    var startLat: Double = 0.0,
    var startLon: Double = 0.0,
    var zoneId: Int = 0,
    // endregion

    // region end address
    var endName: String = "",
    var endAddress: String = "",
    var endFavoritePlaceId: Long = 0,
    var endPlaceId: String? = null,
    var endLat: Double = 0.0,
    var endLon: Double = 0.0,
    // endregion

    // region service
    var serviceId: Int = 0,
    var serviceName: String? = "",
    var modifierId: Long = 0,
    var farePrice: Long = 0,
    var fareClientSupport: Long = 0,
    var fareDriverSupport: Long = 0,
    // endregion

    // region other info
    var payment: Int = 0,
    var note: String = "",
    // endregion

    // region promotion info
    var promotionValue: Long = 0,
    var promotionCode: String? = "",
    var promotionModifierId: Long = 0,
    var promotionDelta: Double = 0.0,
    var promotionRatio: Double = 0.0,
    var promotionMin: Double = 0.0,
    var promotionMax: Double = 0.0,
    var promotionToken: String? = "",
    var promotionDescription: String? = "",
    // endregion

    //region version info
    var clientVersion: String? = "",
    var driverVersion: String? = "",
    // endregion

    //region delivery info
    var senderName: String = "",
    var receiverName: String = "",
    var receiverPhone: String = "",

    var end_reason_value: String? = "",
    var end_reason_id: Int = 0,

    var receiveImages: List<String> = emptyList(),
    var deliverImages: List<String> = emptyList(),
    //end region

    // region other info
    var cardId: String = "",
    var favorite: ShortLocation? = null,
    var priority: Int = 0,
    var additionalServices: ArrayList<Int> = arrayListOf(),
    // endregion

    // region place source
    var fromSource: BookingSource = BookingSource()
    // endregion
) : Parcelable, Cloneable {

    // Promotion strings are set to null here, not back to their "" defaults, so a cleared booking
    // differs from a fresh one and readers must handle null.
    fun clearPromotionCodeApplied() {
        promotionCode = null
        promotionModifierId = 0
        promotionDelta = 0.0
        promotionRatio = 0.0
        promotionMin = 0.0
        promotionMax = 0.0
        promotionToken = null
        promotionValue = 0L
        promotionDescription = null
    }

    fun makeRequestId(userId: Long) {
        // userId and current millis are joined with no separator, e.g. userId 42 at millis 1234
        // gives "b421234".
        requestId = String.format("b%s%s", userId, System.currentTimeMillis())
    }


    // Falls back to price when farePrice is zero, e.g. farePrice 0 and price 50000 gives 50000.0.
    @get:Exclude
    val absolutePrice: Double
        get() = if (farePrice == 0L) price.toDouble() else farePrice.toDouble()

    // Unlike absolutePrice, the fallback when farePrice is zero is fareMax, not price.
    @get:Exclude
    val totalPrice: Double
        get() = if (farePrice != 0L) farePrice.toDouble() else fareMax

    // super.clone is Object.clone, a shallow copy, so the copy shares the image lists,
    // additionalServices, favorite and fromSource with the original.
    override fun clone(): BookInfo {
        return (super.clone() as BookInfo).apply {
            requestId = this@BookInfo.requestId
        }
    }

    // True for either of the two VehicleUtils taxi ids.
    @get:Exclude
    val isTaxi: Boolean
        get() = serviceId == VehicleUtils.TAXI || serviceId == VehicleUtils.TAXI_7

    @Exclude
    fun toReceipt(): BookingReceipt {
        // Builds the service list from every VehicleUtils service plus this serviceId when
        // non-zero, and distinct drops it again if already present; additionPrice is passed on as
        // a Long.
        return BookingReceipt(
            (VehicleUtils.getAllService() + listOfNotNull(serviceId.takeIf { it != 0 })).distinct().toMutableList(), BookTypeArgs.BookTypeFixed,
            startLat, startLon, startAddress, startPlaceId,
            endLat, endLon, endAddress, endPlaceId,
            additionPrice
        )
    }

    @Exclude
    fun toTaxiAssign(
        driverId: Long,
        organizationId: Int,
        pickupStationId:Int,
    ): TaxiAssign {
        // Zero organizationId and pickupStationId become null. fare uses totalPrice, additionPrice
        // fills both additionPrice and tip, and each placeId comes from startPlace or endPlace, so
        // it is null when those coordinates are zero.
        return TaxiAssign(
            true,
            organizationId = if (organizationId != 0) organizationId else null,
            fare = totalPrice,
            departure = TaxiPlace(
                address = startAddress,
                name = startName,
                lat = startLat,
                lon = startLon,
                placeId = startPlace?.placeId
            ),
            destination = TaxiPlace(
                address = endAddress,
                name = endName,
                lat = endLat,
                lon = endLon,
                placeId = endPlace?.placeId
            ),
            paymentMethod = PaymentMethodArgs.getNameOfPaymentMethod(payment),
            pickupStationId = if (pickupStationId != 0) pickupStationId else null,
            additionPrice = additionPrice.toDouble(),
            driverId = driverId,
            note = note,
            serviceId = serviceId,
            tip = additionPrice.toDouble(),
            tripType = tripType.toInt(),
            promotionInfo = TripOrderPromotion(
                promotionCode,
                promotionToken,
                promotionModifierId,
                promotionValue.toDouble(),
                promotionDescription
            )
        )
    }

    @Exclude
    fun toOrderExtra(): TripOrderExtra {
        // Copies the delivery contact fields, and senderPhone is always set to an empty string.
        return TripOrderExtra().apply {
            receiverName = this@BookInfo.receiverName
            receiverPhone = this@BookInfo.receiverPhone
            senderName = this@BookInfo.senderName
            contactPhone = this@BookInfo.contactPhone
            senderPhone = ""
        }
    }

    @Exclude
    fun toTripOrder(): TripOrder {
        // startPlace and endPlace are ShortPlace values that are null when their coordinates are
        // zero, so TripOrder.create may get null endpoints.
        return TripOrder.create(
            serviceId = serviceId,
            startPlace = startShortPlace,
            endPlace = endShortPlace,
            totalPrice = totalPrice,
            additionPrice = additionPrice.toDouble(),
            paymentMethod = PaymentMethodArgs.getNameOfPaymentMethod(payment),
            promotionInfo = TripOrderPromotion(
                promotionCode,
                promotionToken,
                promotionModifierId,
                promotionValue.toDouble(),
                promotionDescription
            ),
            cardId = cardId,
            minFare = fareMin,
            maxFare = fareMax,
            notes = note,
            extraData = toOrderExtra()
        )
    }

    // region mapping
    @get:Exclude
    val startPlace: Place?
        get() {
            // Both coordinates must be non-zero, so a point whose latitude or longitude is exactly
            // 0.0 is treated as unset and null is returned.
            if (startLat != 0.0 && startLon != 0.0) {
                return Place(
                    address = startAddress,
                    name = startName,
                    location = ShortLocation(startLat, startLon),
                    zoneId = zoneId,
                )
            }
            return null
        }

    @get:Exclude
    val startShortPlace: ShortPlace?
        get() = if (startLat != 0.0 && startLon != 0.0) {
            // startPlace is built under the same coordinate check, so it is non-null here.
            ShortPlace(
                startLat, startLon, startName,
                startAddress, startPlace?.placeId
            )
        } else null

    @Exclude
    fun getStartLocationValueInString(): String {
        // Formats with Kotlin's default Double text, e.g. 10.5 and 106.7 give "10.5,106.7"; unset
        // coordinates give "0.0,0.0".
        return "$startLat,$startLon"
    }

    @Exclude
    fun getEndLocationValueInString(): String {
        return "$endLat,$endLon"
    }

    @get:Exclude
    val endPlace: Place?
        get() {
            // Same rule as startPlace, and the end Place reuses the single zoneId field.
            if (endLat != 0.0 && endLon != 0.0) {
                return Place(
                    address = endAddress,
                    name = endName,
                    location = ShortLocation(endLat, endLon),
                    zoneId = zoneId,
                )
            }
            return null
        }

    @get:Exclude
    val endShortPlace: ShortPlace?
        get() = if (endLat != 0.0 && endLon != 0.0) {
            // endPlace passes the same coordinate check, so its placeId is read from a non-null
            // Place.
            ShortPlace(
                endLat, endLon, endName,
                endAddress, endPlace?.placeId
            )
        } else null


    @Exclude
    fun getExtraPriceInDouble(): Double {
        // Widens the Long fee to Double for callers that need a Double amount.
        return additionPrice.toDouble()
    }

    @Exclude
    fun getPromotionValueInDouble(): Double {
        return promotionValue.toDouble()
    }

    // endregion

    @Exclude
    open fun getHashMap(): Map<String, Any?>? {
        // Gson serialises the fields, not the Exclude getters, and reads them back as a generic
        // map, so every number comes back as a Double and fromSource and favorite become nested
        // maps.
        return try {
            val jsonString = Gson().toJson(this)
            Gson().fromJson<Any>(
                jsonString,
                object : TypeToken<Map<String, Any>>() {}.type
            ) as Map<String, Any?>?
        } catch (e: Exception) {
            // Any failure is printed and turned into a null result, so callers must handle null.
            e.printStackTrace()
            null
        }
    }

    // Same condition as isTaxi, so both getters always agree.
    @get:Exclude
    val isVATOTaxi: Boolean
        get() = serviceId == VehicleUtils.TAXI || serviceId == VehicleUtils.TAXI_7
}
