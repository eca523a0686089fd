/*
 * Streams device locations to LiveData observers through the fused location provider. When
 * observers become active, it posts the last known location, if there is one, and starts updates
 * with the shared default request. When they leave, it removes the same callback object, so that
 * callback must stay a single instance.
 */
package vn.solbetor.androidx.shared.libs.location

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener

class LocationLiveData(context: Context) : LiveData<Location>() {

    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // One result can hold several fixes, each posted in order; postValue delivers only the
            // last value posted before the main thread runs.
            locationResult?.let { location ->
                for (currentLocation in location.locations) {
                    // Update UI with location data
                    postValue(currentLocation)
                }
            }
        }
    }

    override fun onActive() {
        super.onActive()

        fusedLocationClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                location?.let { postValue(it) }
            }
        })
        // With the default request, updates come at high accuracy about every 30000 ms.
        fusedLocationClient.requestLocationUpdates(LocationParams.DEFAULT_LOCATION_REQUEST, locationCallback, Looper.myLooper())
    }

    override fun onInactive() {
        super.onInactive()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
