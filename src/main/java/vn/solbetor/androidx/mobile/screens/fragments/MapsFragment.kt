/*
 * Base fragment for screens that host a Google MapView. It asks for fine and coarse location
 * permission, then has the subclass build the view through onMapsInit and sets the map up in
 * onMapsSync. Lifecycle callbacks and saved state are passed on to that view, and camera idle and
 * move-start events go back to the subclass hooks. Until permission is granted mapView stays null,
 * so every map call here does nothing.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.Manifest
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import vn.solbetor.androidx.mobile.common.MapsViewBehaviour
import vn.solbetor.androidx.shared.extensions.MapsExtension
import vn.solbetor.androidx.shared.extensions.safeContext
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.PermissionUtils

@RuntimePermissions
abstract class MapsFragment : CoreFragment(), MapsViewBehaviour {

    /**
     * VARIABLE DECLARATION
     */

    private var mapView: MapView? = null
    // this is for save map stated, to know the map is re-created or create first time
    private var mapViewBundle: Bundle? = null

    /**
     * FUNCTION DECLARATION
     */

    protected fun getMapViewBundle(): Bundle? {
        // Holds the MapView state restored in onCreate, or null on a first creation, for
        // subclasses to use.
        return mapViewBundle
    }

    /**
     * {@inheritDoc}
     */
    override fun enableMyLocation(isEnable: Boolean) {
        // Without both location permissions the request is silently dropped and the my-location
        // layer keeps its current state.
        if (PermissionUtils.hasFineAndCoarseLocationPermission(safeContext())) {
            mapView?.getMapAsync { it.isMyLocationEnabled = isEnable }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun moveToCurrentLocation(isAnimate: Boolean) {
        // A null latest location is ignored; otherwise the camera moves at the map's current zoom
        // through the two-argument moveToLocation.
        LocationUtils.self().getLatestLocation {
            it?.let {
                moveToLocation(LatLng(it.latitude, it.longitude), isAnimate)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun moveToLocation(latLng: LatLng?, zoom: Float, isAnimate: Boolean) {
        // Nothing happens if the map view is not built yet or latLng is null; the requested zoom
        // goes through clampMaxZoom first.
        mapView?.getMapAsync { map ->
            if (map != null && latLng != null) {
                val cu = CameraUpdateFactory.newLatLngZoom(latLng, MapsExtension.clampMaxZoom(zoom))
                if (isAnimate) map.animateCamera(cu) else map.moveCamera(cu)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun moveToLocation(latLng: LatLng?, isAnimate: Boolean) {
        mapView?.getMapAsync { map ->
            if (map != null && latLng != null) {
                // Keeps the zoom the camera already has, so only the position changes.
                val cu = CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    MapsExtension.clampMaxZoom(map.cameraPosition.zoom)
                )
                if (isAnimate) map.animateCamera(cu) else map.moveCamera(cu)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // Takes the nested bundle written by onSaveInstanceState under the same key.
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * {@inheritDoc}
     */
    override fun onMapsMoveStarted() {
        // The default implementation has not been set yet
    }

    /**
     * {@inheritDoc}
     */
    override fun onMapsSync() {
        // Calling this again clears every marker and shape and replaces both camera listeners.
        mapView?.getMapAsync { map ->
            map ?: return@getMapAsync
            map.clear()
            map.isBuildingsEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isIndoorLevelPickerEnabled = false
            // Reports the camera target each time the camera comes to rest.
            map.setOnCameraIdleListener {
                onMapsIdle(map.cameraPosition.target)
            }
            map.setOnCameraMoveStartedListener {
                onMapsMoveStarted()
            }
            // Runs last, so the subclass receives a map whose settings and listeners are already
            // in place.
            onMapReady(map)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * {@inheritDoc}
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher's two-argument overload, which builds the map once
        // the permissions are granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * {@inheritDoc}
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.let {
            // Reuses a nested bundle if super already stored one; otherwise a new one is attached
            // first and then filled, as outState holds that same object.
            var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
            }
            it.onSaveInstanceState(mapViewBundle)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    /**
     * {@inheritDoc}
     */
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * {@inheritDoc}
     */
    override fun onSyncViews() {
        super.onSyncViews()
        // The map is built only through this permission check, so a denial leaves mapView null.
        requestPermissionToSetupMapsWithPermissionCheck()
    }

    /**
     * Creates the MapView and sets it up once location permissions are granted
     */
    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun requestPermissionToSetupMaps() {
        // mapView must be assigned before onMapsSync, which reads it.
        mapView = onMapsInit()
        onMapsSync()
    }

    /**
     * {@inheritDoc}
     */
    override fun setPaddingGoogleMaps(left: Int, top: Int, right: Int, bottom: Int) {
        // Padding is applied only once the map is ready.
        mapView?.getMapAsync { map ->
            map ?: return@getMapAsync
            map.setPadding(left, top, right, bottom)
        }
    }

    /**
     * Key under which the MapView's own state is nested inside the fragment's saved state.
     */
    companion object Const {
        private const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"
    }
}
