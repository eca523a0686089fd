/*
 * Keeps one shared object that asks for fine-location permission, streams continuous location
 * fixes and passes route data to listeners. shareInstance creates the object lazily. On each call
 * with a non-null Context, it replaces the stored Context and checks permission again.
 * startLocationUpdate and stopUpdateLocation use that stored Context, so shareInstance must first
 * be called with a Context. Each fix is stored in currentLocation and posted on the bus.
 * submitRouteEventCallback reads the pending route from BookingViewModel and hands it to each
 * listener added with setMyRouteCallback.
 */
package client.facecar.com.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.utils.Constants;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.Route;

public final class LocationService {

    static LocationService locationServiceInstance;
    public Location currentLocation;
    private Context context;

    /**
     * Becomes true once a permission dialog has been requested from an Activity. After that, a
     * denied state skips asking again.
     */
    private boolean hasRequest;
    private List<VivuDataCallback<Route>> mRouteCallback = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let listeners be added or removed while submitRouteEventCallback is
     * iterating. add keeps duplicates, so a callback added twice is called twice, and remove drops
     * only one copy.
     */
    private List<VivuDataCallback<Route>> mMyRouteCallback = new CopyOnWriteArrayList<>();

    public static LocationService shareInstance(Context context) {
        if (locationServiceInstance == null) {
            locationServiceInstance = new LocationService();
        }

        if (context != null) {
            locationServiceInstance.context = context;
            locationServiceInstance.requestLocationService(context);
        }

        return locationServiceInstance;
    }

    private void requestLocationService(Context context) {
        try {
            int granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

            // Returns early when permission is denied after a dialog was already requested, so
            // repeated shareInstance calls do not raise the dialog again.
            if (granted == PackageManager.PERMISSION_DENIED && hasRequest) {
                return;
            }

            // A permission request needs an Activity. With any other Context nothing is requested
            // and hasRequest stays false.
            if (granted != PackageManager.PERMISSION_GRANTED && context instanceof Activity) {
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions((Activity) context, permissions, Constants.Requests.MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                hasRequest = true;
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void removeMyRouteCallback(VivuDataCallback<Route> callback) {
        try {
            mMyRouteCallback.remove(callback);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void removeRouteCallback(VivuDataCallback<Route> callback) {
        try {
            mRouteCallback.remove(callback);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setMyRouteCallback(VivuDataCallback<Route> callback) {
        this.mMyRouteCallback.add(callback);}

    public void setRouteCallback(VivuDataCallback<Route> callback) {
        mRouteCallback.add(callback);
    }

    public void startLocationUpdate() {
        try {
            SmartLocation.with(context)
                    .location()
                    .config(LocationParams.NAVIGATION)
                    .continuous()
                    .start(location -> {
                        // Saved before posting, so a subscriber reacting to the bus event finds
                        // the same fix in currentLocation.
                        currentLocation = location;
                        try {
                            BusProvider.getInstance().post(location);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void stopUpdateLocation() {
        try {
            // Stops the provider tied to the stored Context. If shareInstance last received a
            // different Context, this may not be the one that started updates.
            SmartLocation.with(context)
                    .location()
                    .stop();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void submitRouteEventCallback() {
        // With no pending route, no listener is called.
        Route route = BookingViewModel.getInstance(context).getTermRoute();
        if (route != null) {
            for (VivuDataCallback<Route> callback : mMyRouteCallback) {
                callback.onGotData(route);
            }
        }
    }
}
