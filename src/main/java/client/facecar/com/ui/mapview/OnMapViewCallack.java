package client.facecar.com.ui.mapview;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Callbacks of MapsFragment (setMapCallbackListener). Every method has an empty default so a
 * screen overrides only the ones it needs.
 */
public abstract class OnMapViewCallack {

    /**
     * The Google map is ready; markers and camera moves may be used from now on.
     */
    public void onMapReady() {
    }

    /**
     * The camera stopped at centerLatLng; isUserMove is true when the user dragged the map.
     */
    public void onMapIdle(LatLng centerLatLng, boolean isUserMove) {
    }

    /**
     * The camera is moving; centerLatLng is its current target.
     */
    public void onMapMove(LatLng centerLatLng) {
    }

    /**
     * A pickup (tag 20) or drop-off (tag 21) marker was tapped.
     */
    public void onMarkerClicked(Marker marker) {
    }

    /**
     * Return true to consume the my-location button; false lets the map move the camera itself.
     */
    public boolean onMyLocationClick() {
        return false;
    }

    public void onNavigationClicked() {
    }
}
