/*
 * Contract for a booking screen: place and location updates, map moves, loading online drivers
 * near a point, favorite and recent places, address display, content loading, routes between two
 * places and trip requests.
 */
package client.facecar.com.ui.booking

import com.google.android.gms.maps.model.LatLng
import vn.solbetor.androidx.data.models.location.Place

interface BookingBehaviour {
    fun onPlaceChanged(place: Place?)
    fun onLocationChanged(latitude: Double, longitude: Double)
    fun moveMapsToLocation(latitude: Double, longitude: Double)

    fun getListOfDriversOnline(latLng: LatLng)
    fun getListOfFavoritePlaces()
    fun getListOfRecentPlaces()

    fun updateLocationAddressOnUI(address: String?)
    fun showContentLoading(isShow: Boolean)

    /**
     * Both places are nullable, so implementations must handle a missing start or end.
     */
    fun getDirection(start: Place?, end: Place?)

    fun requestRealityTrip(start: Place?)
}
