package testsupport

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's location (Robolectric has no fused location provider, so its last location never comes): the last
 * location and the updates are the place a test (or the start) puts the device at with [LocationOnDevice.moveTo];
 * until then the device has no fix. Registered for every test in robolectric.properties.
 */
@Implements(FusedLocationProviderClient::class)
class LocationOnDevice {

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(device().location)

    @Implementation
    fun requestLocationUpdates(request: LocationRequest?, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val handler = Handler(looper ?: Looper.getMainLooper())
        device().listeners[callback] = handler
        device().location?.let { handler.post { callback.onLocationResult(LocationResult.create(listOf(it))) } }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        device().listeners.remove(callback)
        return Tasks.forResult(null)
    }

    /** One app's device: a test's app starts without a fix or listeners. */
    private class Device(val app: Context) {
        var location: Location? = null
        val listeners = LinkedHashMap<LocationCallback, Handler>()
    }

    companion object {
        private var device: Device? = null

        private fun device(): Device = device?.takeIf { it.app === RuntimeEnvironment.getApplication() }
            ?: Device(RuntimeEnvironment.getApplication()).also { device = it }

        /** Puts the device at [lat], [lon]: its last location, and an update to every listener. */
        @JvmStatic
        fun moveTo(lat: Double, lon: Double) {
            val location = Location("fused").apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
            device().location = location
            device().listeners.forEach { (callback, handler) ->
                handler.post { callback.onLocationResult(LocationResult.create(listOf(location))) }
            }
        }
    }
}
