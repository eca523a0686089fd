/*
 * Holds one driver record, read by Gson from the JSON keys named in SerializedName, and passed
 * between Android components through the Parcelable that Parcelize generates.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, which keeps the defaults for keys missing from the JSON.
 */
@Parcelize
data class AvailableDriver(
    val location: Location? = null,
    @SerializedName("queue_id") val id: Long = 0,
    @SerializedName("user_id") val userId: Long = -1L,
    @SerializedName("firebase_id") val driverFirebaseId: String? = "",
    @SerializedName("full_name") val driverName: String = "",
    @SerializedName("avatar_url") val driverAvatarUrl: String = "",
    @SerializedName("service_id") val driverService: Int = 0,
    @SerializedName("vehicleId") val driverVehicleId: Long = 0,
    @SerializedName("vehicle_name") val driverVehicleName: String = "",
    @SerializedName("vehicle_brand") val driverVehicleBranch: String = "",
    @SerializedName("vehicle_plate") val driverLicensePlate: String? = "",
    @SerializedName("vehicle_type") val driverVehicleType: Int = 0,
    @SerializedName("distance") var driverDistance: Int = 0,
    @SerializedName("phone") val driverPhone: String = "",
    @SerializedName("status") var driverStatus: String = "",
    val isMember: Boolean = false,

    @SerializedName("pickup_station_id") val driverStationId: Int = -1,
    @SerializedName("order_number") val driverNo: Int = -1,
    @SerializedName("is_favorite") val isFavoriteDriver: Boolean = false,
    @SerializedName("organizationId") val driverOrganizationId: Int = -1,
    val services:List<Int> = ArrayList<Int>(), 
    @SerializedName("driver_status") val driverStatusOnline: Int = 0,
    var realDistance: Int = 0
) : Parcelable
