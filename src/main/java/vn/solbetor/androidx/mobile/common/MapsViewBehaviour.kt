/*
 * Contract for a screen hosting a Google MapView: it supplies the view, receives ready, idle and
 * move-start callbacks, and offers animated or instant camera moves, location-layer toggling and
 * map padding.
 */
package vn.solbetor.androidx.mobile.common

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

interface MapsViewBehaviour {

  fun onMapsInit(): MapView?

  fun moveToLocation(latLng: LatLng?, isAnimate: Boolean = true)

  fun moveToLocation(latLng: LatLng?, zoom: Float, isAnimate: Boolean = true)

  fun moveToCurrentLocation(isAnimate: Boolean = true)

  fun enableMyLocation(isEnable: Boolean)

  fun onMapReady(googleMaps: GoogleMap?)

  fun setPaddingGoogleMaps(left: Int, top: Int, right: Int, bottom: Int)

  fun onMapsIdle(latLng: LatLng?)

  fun onMapsMoveStarted()

  fun onMapsSync()
}
