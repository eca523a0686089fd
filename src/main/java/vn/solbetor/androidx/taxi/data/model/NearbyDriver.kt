/*
 * Holds one driver near a rider, read from JSON where SerializedName maps keys such as fullName
 * and is_favorite onto the driver-prefixed properties. It can measure its distance to another
 * point and convert itself into an AvailableDriver. Only distance and handleService are mutable,
 * so callers can fill them in after parsing.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.libs.location.LocationUtils

/**
 * Parcelize writes every constructor property to the parcel, including the mutable distance and
 * handleService; service and services have no defaults and must always be supplied.
 */
@Parcelize
data class NearbyDriver(
        val id: Long = 0L,
        @SerializedName("firebaseId")
        val driverFirebaseId: String? = "",
        @SerializedName("fullName")
        val driverName: String = "",
        @SerializedName("avatarUrl")
        val driverAvatarUrl: String = "",
        @SerializedName("vehicleName")
        val driverVehicleName: String = "",
        @SerializedName("is_favorite")
        val isFavoriteDriver: Boolean = false,
        val originDistance: Double? = 0.0,
        val service: Int,
        val services: ArrayList<Int>,
        val phone: String = "",
        val vehiclePlate: String = "",
        val vehicleType: Int = 1,
        val location: ShortLocation? = null,
        val organizationId: Int = 0,
        var distance: Long = 0L,
        var handleService: Int = 0
) : Parcelable {
    /**
     * Passes both coordinate pairs to LocationUtils.computeDistance and truncates the result to
     * Int; when this driver has no location it is measured from (0.0, 0.0), and the distance field
     * is left unchanged.
     */
    fun getDistance(location: ShortLocation): Int {
        return LocationUtils.computeDistance(this.location?.lat ?: 0.0, this.location?.lon
                ?: 0.0, location.lat, location.lon).toInt()
    }

    // Highest service id; throws NoSuchElementException when there are no services
    fun getServiceid(): Int = services.max()

    /**
     * Fields map crosswise: AvailableDriver.driverService takes vehicleType, and its
     * driverVehicleType takes service. A missing location becomes Location(0.0, 0.0).
     */
    fun toAvailableDriver(): AvailableDriver = AvailableDriver(
            driverAvatarUrl = driverAvatarUrl,
            driverFirebaseId = driverFirebaseId,
            driverName = driverName,
            id = id,
            driverLicensePlate = vehiclePlate,
            driverService = vehicleType,
            driverVehicleName = driverVehicleName,
            location = Location(location?.lat
                    ?: 0.0, location?.lon
                    ?: 0.0), driverVehicleType = service,
            driverOrganizationId = organizationId,
            services = services
    )
}
