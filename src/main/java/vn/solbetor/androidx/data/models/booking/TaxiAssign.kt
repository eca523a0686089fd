/*
 * Holds the request body for assigning a taxi to a trip: the route from departure through way
 * points to destination, fare and extra charges, payment, driver, service and promotion. Gson maps
 * each property to its snake_case JSON key, and Parcelize makes the object passable between
 * Android components.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.booking.order.TripOrderPromotion

/**
 * Every argument has a default. Force is true, driver and service IDs, amounts and trip type are
 * zero, strings are empty, and other IDs and places are null. Only promotionInfo can be
 * reassigned, and wayPoints can be changed in place.
 */
@Parcelize
data class TaxiAssign(
    @SerializedName("force")
    val force: Boolean? = true,

    @SerializedName("organization_id")
    val organizationId: Int? = null,

    @SerializedName("fare")
    val fare: Double? = 0.0,

    @SerializedName("departure")
    val departure: TaxiPlace? = null,

    @SerializedName("destination")
    val destination: TaxiPlace? = null,


    @SerializedName("way_points")
    val wayPoints: MutableList<Destination> = mutableListOf(),


    @SerializedName("payment_method")
    val paymentMethod: String? = "",

    @SerializedName("pickup_station_id")
    val pickupStationId: Int? = null,

    @SerializedName("addition_price")
    val additionPrice: Double? = 0.0,


    @SerializedName("driver_id")
    val driverId: Long? = 0,

    @SerializedName("note")
    val note: String? = "",

    @SerializedName("service_id")
    val serviceId: Int = 0,

    @SerializedName("tip")
    val tip: Double? = 0.0,

    @SerializedName("trip_type")
    val tripType: Int? = 0,

    @SerializedName("promotion_info")
    var promotionInfo: TripOrderPromotion? = null
) : Parcelable
