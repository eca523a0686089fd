/*
 * Contract for a location source. Beyond LocationBehaviour, it caches ShortLocation values and
 * keeps a BehaviorSubject store. It fetches the latest location by callback or as a return value,
 * looks up addresses as an RxJava Single, and checks GPS and permission. Its config methods return
 * the provider so calls can be chained.
 */
package vn.solbetor.androidx.shared.libs.location

import android.content.Context
import android.location.Address
import android.location.Location
import com.google.android.gms.location.LocationRequest
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import vn.solbetor.androidx.shared.data.model.location.ShortLocation

interface LocationProvider : LocationBehaviour {

    /**
     * return false if some thing weird
     */
    fun assumptionLocationOK(oldLocation: Location?, newLocation: Location?): Boolean

    fun notifyLocationChanged(location: ShortLocation?)

    fun getLocationFromCache(): ShortLocation?

    fun putLocationToCache(location: ShortLocation)

    fun getLatestLocation(callback: (Location?) -> Unit)

    fun getLatestLocation(timeOut: Long = 2000L): Location?

    fun getAddress(latitude: Double, longitude: Double, maxResults: Int = 1): Single<List<Address>>

    /**
     * The default is the shared request: high accuracy, with an interval of 1000L * 30 = 30000 ms.
     */
    fun withConfig(
            locationRequest: LocationRequest? = LocationParams.DEFAULT_LOCATION_REQUEST
                  ): LocationProvider

    fun seeLog(isDebug: Boolean): LocationProvider

    fun isGpsEnabled(): Boolean

    /**
     * A BehaviorSubject replays its latest ShortLocation to each new subscriber.
     */
    fun locationStore(): BehaviorSubject<ShortLocation>

    fun hasPermission(context: Context): Boolean
}
