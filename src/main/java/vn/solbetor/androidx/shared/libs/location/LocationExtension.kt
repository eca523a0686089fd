/*
 * Builds a Maps LatLng from the latitude and longitude of a Location.
 */
package vn.solbetor.androidx.shared.libs.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
