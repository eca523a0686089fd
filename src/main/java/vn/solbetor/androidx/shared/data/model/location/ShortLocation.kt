/*
 * Stores a latitude/longitude pair with its geohash and a mock flag as a Parcelable value. It
 * converts to the Maps LatLng type or to an Android Location, and isDiff decides whether another
 * position counts as a move.
 */
package vn.solbetor.androidx.shared.data.model.location

import android.location.Location
import android.location.LocationManager
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.libs.location.LocationUtils

@Parcelize
data class ShortLocation(var lat: Double = 0.0,
                         var lon: Double = 0.0,
                         var geohash: String = "",
                         var isMock: Boolean = false) : Parcelable {

    /**
     * So sanh khoang cach hien tai voi vi tri truyen vao
     */
    private fun distanceDiff(shortLocation: ShortLocation): Boolean {
        // The result is negated, so true means LocationUtils does not treat the points as within
        // the 50.0 threshold.
        return !LocationUtils.assumptionThatInDistance(lat, lon, shortLocation.lat, shortLocation.lon, 50.0)
    }

    /**
     * Both checks must pass. A point in another geohash cell that is still inside the threshold
     * does not count as a change. Because && short-circuits, the distance check runs only when the
     * geohashes differ.
     */
    fun isDiff(shortLocation: ShortLocation): Boolean {
        return shortLocation.geohash != geohash && distanceDiff(shortLocation)
    }

    fun toLatLng(): LatLng {
        return LatLng(lat, lon)
    }

    fun toLocation(): Location{
        // Only the coordinates are copied; isMock and the geohash are not carried over.
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = lat
        location.longitude = lon
        return location
    }
}
