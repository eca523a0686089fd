/*
 * Applies a fixed map setup and moves the camera, passing every zoom value through
 * MapsExtension.clampMaxZoom. Each method does nothing when the map is null. The first two
 * moveMapToLocation overloads keep the map's current zoom, while the third takes one from the
 * caller. The animation flag chooses animateCamera over moveCamera.
 */
package vn.solbetor.androidx.mobile.utils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.solbetor.androidx.shared.extensions.MapsExtension

object GoogleMapsUtils {
    @JvmStatic
    fun setUpDefaultFor(googleMap: GoogleMap?) {
        if (googleMap == null) {
            return
        }
        // Turns off the my-location, building and indoor layers. Below, the compass, rotate
        // gesture, my-location button, toolbar and indoor level picker are also turned off, while
        // zoom and scroll settings are left unchanged.
        googleMap.isMyLocationEnabled = false
        googleMap.isBuildingsEnabled = false
        googleMap.isIndoorEnabled = false
        // Zoom is held at 7 or above, and the upper bound is 20 as reduced by clampMaxZoom.
        googleMap.setMinZoomPreference(7.0F)
        googleMap.setMaxZoomPreference(MapsExtension.clampMaxZoom(20.0F))
        val uiSettings = googleMap.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isIndoorLevelPickerEnabled = false
    }

    @JvmStatic
    fun moveMapToLocation(
        googleMap: GoogleMap?,
        latitude: Double,
        longitude: Double,
        animation: Boolean
    ) {
        if (googleMap == null) {
            return
        }

        // Reuses the current camera zoom, clamped, so only the target changes.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(latitude, longitude),
            MapsExtension.clampMaxZoom(googleMap.cameraPosition.zoom)
        )
        if (animation) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    @JvmStatic
    fun moveMapToLocation(
        googleMap: GoogleMap?,
        latLng: LatLng,
        animation: Boolean
    ) {
        if (googleMap == null) {
            return
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            latLng,
            MapsExtension.clampMaxZoom(googleMap.cameraPosition.zoom)
        )
        if (animation) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    @JvmStatic
    fun moveMapToLocation(
        googleMap: GoogleMap?,
        latLng: LatLng,
        zoom: Int,
        animation: Boolean
    ) {
        if (googleMap == null) {
            return
        }
        // The integer zoom is converted to Float before clamping, e.g. 15 becomes 15.0F.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, MapsExtension.clampMaxZoom(zoom.toFloat()))
        if (animation) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }
}
