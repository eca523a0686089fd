/*
 * Wraps the fused location client so that device fixes reach a BehaviorSubject and a preference
 * cache, and adds static helpers for checking coordinates, measuring and formatting distances, and
 * reading geocoder addresses. Once startOrContinueLocationUpdates registers the callback, each fix
 * becomes a ShortLocation carrying a geohash from GeoHash.fromLocation; notifyLocationChanged
 * emits it and then writes it under PrefsUtils.KEY_PREVIOUS_LOCATION. Whether updates are running
 * is stored in preferences, not in memory. One-shot reads try the provider's last location first,
 * then the cache, then a single fresh request. The companion holds one shared instance, which
 * initializeWithDefaults must create before self() is called.
 */
package vn.solbetor.androidx.shared.libs.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.data.model.location.GeoHash
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.extensions.SharedException
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.extensions.toJson
import vn.solbetor.androidx.shared.utils.PermissionUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils

/**
 * Location manager utils
 */
class LocationUtils constructor(context: Context) : LocationProvider {

    /**
     * Nullable and rebuilt in startOrContinueLocationUpdates when null. stopLocationUpdates
     * removes only the instance held here, so it must be the one passed to requestLocationUpdates.
     */
    private var mLocationCallback: LocationCallback? = null

    /**
     * Held weakly. Once the context is collected, startOrContinueLocationUpdates does nothing,
     * getLatestLocation(timeOut) returns null and fetchCurrentLocation answers null.
     */
    private val contextReference: WeakReference<Context> = WeakReference(context)
    private var mFLC: FusedLocationProviderClient? = null
    /**
     * Replays the most recent fix to each new subscriber. Only notifyLocationChanged feeds it.
     */
    private val mLocationStore: BehaviorSubject<ShortLocation>
    /**
     * The locale is read once, at construction, so getAddress keeps using it after the default
     * locale changes.
     */
    private var mGeoCoder: Geocoder
    private var mLocationRequest: LocationRequest? = null
    private var mLocationManager: LocationManager? = null

    /**
     * When false, log drops every message.
     */
    private var mSeeLog = false

    init {
        mLocationCallback = createLocationChangedCallBack()
        mFLC = LocationServices.getFusedLocationProviderClient(context)
        mLocationStore = BehaviorSubject.create()
        mGeoCoder = Geocoder(context, Locale.getDefault())
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    /**
     * Only lastLocation of each batch is used. A null result or a null lastLocation is ignored, so
     * nothing is emitted or cached for it.
     */
    private fun createLocationChangedCallBack(): LocationCallback = object : LocationCallback() {
        override fun onLocationResult(currentLocation: LocationResult?) {
            super.onLocationResult(currentLocation)
            currentLocation
                    ?.lastLocation
                    ?.let {
                        notifyLocationChanged(ShortLocation(
                                it.latitude,
                                it.longitude,
                                GeoHash.fromLocation(it, 12).toString(),
                                it.isFromMockProvider
                        ))
                    }
        }
    }

    /**
     * A cached fix wins. Without one, a one-shot fetch runs, and its non-null result is cached
     * before the callback gets it. A null result is passed on uncached.
     */
    private fun getLatestLocationFromCacheOrFetchCurrent(callBack: (Location?) -> Unit) {
        // apply runs on a nullable receiver, so the this == null check is what picks between the
        // cache and the fetch.
        getLocationFromCache()?.toLocation().apply {
            if (this == null) {
                fetchCurrentLocation { currentLocation ->
                    currentLocation?.apply {
                        putLocationToCache(
                                ShortLocation(latitude, longitude, GeoHash.fromLocation(this, 12).toString())
                        )
                    }
                    callBack(currentLocation)
                }
            } else {
                callBack(this)
            }
        }
    }

    /**
     * The request is read only at the next startOrContinueLocationUpdates. A null value there
     * falls back to the default request. Its smallestDisplacement is also the threshold in
     * assumptionLocationOK.
     */
    override fun withConfig(locationRequest: LocationRequest?): LocationUtils {
        mLocationRequest = locationRequest
        return this
    }

    override fun locationStore(): BehaviorSubject<ShortLocation> = mLocationStore

    /**
     * The parameter shadows the field, which is why the assignment needs this.
     */
    override fun seeLog(mSeeLog: Boolean): LocationProvider {
        this.mSeeLog = mSeeLog
        return this
    }

    /**
     * With no context or no permission, nothing is requested and the stored flag is left as it
     * was.
     */
    override fun startOrContinueLocationUpdates() {
        try {
            contextReference.get()
                    ?.takeIf { hasPermission(it) }
                    ?.let {
                        if (mLocationRequest == null) {
                            this.mLocationRequest = LocationParams.DEFAULT_LOCATION_REQUEST
                        }

                        if (mLocationCallback == null) {
                            this.mLocationCallback = createLocationChangedCallBack()
                        }

                        // Results are delivered on the calling thread's looper.
                        mFLC?.requestLocationUpdates(
                                mLocationRequest,
                                mLocationCallback,
                                Looper.myLooper()
                        )

                        // The flag records that the request was issued, not that it was granted.
                        // Only an exception thrown synchronously resets it to false.
                        PrefsUtils.self().putToCache(KEY_REQUESTING_LOCATION_UPDATES, true)
                        log("[ Start requestLocationUpdates ]")
                    }
        } catch (ex: Exception) {
            log(ex.message)
            PrefsUtils.self().putToCache(KEY_REQUESTING_LOCATION_UPDATES, false)
        }
    }

    override fun stopLocationUpdates() {
        try {
            // If removal throws, the catch sets the flag back to true, so the updates are treated
            // as still running.
            mFLC?.removeLocationUpdates(mLocationCallback)
            PrefsUtils.self().putToCache(KEY_REQUESTING_LOCATION_UPDATES, false)
            log("[ Stop requestLocationUpdates ]")
        } catch (ex: Exception) {
            PrefsUtils.self().putToCache(KEY_REQUESTING_LOCATION_UPDATES, true)
            log(ex.message)
        }
    }

    /**
     * Blocks on Tasks.await for up to timeOut milliseconds. Tasks.await throws on the main thread,
     * and that exception, a timeout or a failed task are all caught here and give null.
     */
    override fun getLatestLocation(timeOut: Long): Location? {
        try {
            // The return statements inside these apply blocks leave the whole method. A missing
            // permission returns null, and otherwise the awaited result is returned, or null when
            // mFLC is null.
            contextReference.get()
                    ?.apply { if (!hasPermission(this)) return null }
                    ?.apply { return mFLC?.lastLocation?.run { Tasks.await(this, timeOut, TimeUnit.MILLISECONDS) } }
        } catch (ex: Exception) {
            log(ex.message)
        }
        return null
    }

    override fun getLatestLocation(callBack: (Location?) -> Unit) {
        // Without permission it falls back to the cache, or null when the cache is empty. If the
        // context has been collected, the callback is never invoked. On success the callback runs
        // before the fix is cached.
        contextReference.get()
                ?.apply { if (hasPermission(this)) mFLC?.lastLocation?.addOnCompleteListener { nullableLocationTask ->
                            if (nullableLocationTask.isSuccessful && nullableLocationTask.result != null) {
                                // The callback gets the provider's fix directly; the geohash is
                                // worked out only for the cached copy.
                                callBack(nullableLocationTask.result)
                                putLocationToCache(
                                    nullableLocationTask.result!!.run {
                                        ShortLocation(latitude, longitude, GeoHash.fromLocation(this, 12).toString())
                                    }
                                )
                            } else {
                                // A task that succeeds with a null result, meaning the provider
                                // has no last fix, uses the same fallback as a failed task.
                                getLatestLocationFromCacheOrFetchCurrent(callBack)
                            }
                        }?.addOnFailureListener { error ->
                            log(error.message)
                            getLatestLocationFromCacheOrFetchCurrent(callBack)
                        } else getLatestLocationFromCacheOrFetchCurrent(callBack) }
    }

    /**
     * The stored geohash is replaced by one computed again from the stored coordinates on every
     * read.
     */
    override fun getLocationFromCache(): ShortLocation? {
        val cachedLocation: ShortLocation? = PrefsUtils.self()
                .getFromCache(PrefsUtils.KEY_PREVIOUS_LOCATION, ShortLocation::class.java)
        return cachedLocation?.apply { geohash = GeoHash.fromLocation(toLocation(), 12).toString() }
    }

    /**
     * Lấy current location nhưng là lấy theo single value
     */
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation(callback: (Location?) -> Unit) {
        // Without permission no request is made and the callback gets null at once.
        if (contextReference.get()?.let { hasPermission(it) } != true) return callback(null)
        // One-shot request: one update at balanced accuracy that expires after 5000 ms. Results
        // arrive on the caller's looper. A failed request, or none by expiry, gives null; the
        // callback runs only once.
        var answered = false
        // The flag lets only the first of the update, the failure listener and the timer reach the
        // callback. The later ones are ignored.
        val answer = { location: Location? -> if (!answered) { answered = true; callback(location) } }
        LocationRequest().apply {
            this.numUpdates = 1
            this.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            setExpirationDuration(5000)
        }.let {
            mFLC?.requestLocationUpdates(
                    it,
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult?) {
                            // An empty batch is answered with null straight away instead of
                            // waiting for the timer.
                            if (locationResult == null || locationResult.locations.size == 0) {
                                answer(null)
                                return
                            }

                            answer(locationResult.locations[0])
                        }
                    },
                    Looper.myLooper()
            )?.addOnFailureListener { answer(null) }
            // The timer is never cancelled. Threads without a looper post it to the main looper.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ answer(null) }, 5000)
        }
    }

    /**
     * The first fix is always accepted, and a missing new fix never is. Both fixes must pass
     * assumptionThatLocationIsValid. After that, the distance must reach the request's
     * smallestDisplacement, or 50 m when no request is set. For example, with no request, 30 m
     * gives false and 60 m gives true.
     */
    override fun assumptionLocationOK(oldLocation: Location?, newLocation: Location?): Boolean {
        log("[Whether if location OK ...]")
        if (oldLocation == null) {
            return true
        }

        if (newLocation == null) {
            return false
        }
        return if (assumptionThatLocationIsValid(
                        oldLocation.latitude,
                        oldLocation.longitude
                ) && assumptionThatLocationIsValid(newLocation.latitude, newLocation.longitude)
        ) {
            log("[Old location] : $oldLocation")
            log("[New location] : $newLocation")
            val distance = computeDistanceTo(oldLocation, newLocation)
            log("[Distance] = ${transformDistanceToText(distance)}")
            distance >= (mLocationRequest?.smallestDisplacement ?: 50.0f)
        } else {
            false
        }
    }

    /**
     * On a failed check the denied string resource is logged, and only when logging is on.
     */
    override fun hasPermission(context: Context): Boolean {
        PermissionUtils.hasFineAndCoarseLocationPermission(context)
                .takeIf { it.not() }
                ?.let {
                    log(context.getString(R.string.common_permission_status_denied))
                    return false
                }

        return true
    }

    /**
     * Returns true if either the GPS provider or the network provider is enabled. Each probe has
     * its own try block, so an exception from one does not hide the result of the other.
     */
    override fun isGpsEnabled(): Boolean {
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        } catch (ex: Exception) {
            log(ex.message)
        }

        try {
            networkEnabled =
                    mLocationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        } catch (ex: Exception) {
            log(ex.message)
        }

        return gpsEnabled || networkEnabled
    }

    override fun isRequestLocationUpdates(): Boolean {
        // Because the flag is read from preferences, it shows the last start or stop outcome
        // written by any instance, including one in an earlier process.
        return PrefsUtils.self().getBoolean(KEY_REQUESTING_LOCATION_UPDATES)
    }

    override fun getAddress(lat: Double, lng: Double, maxResults: Int): Single<List<Address>> {
        // The geocoder is called only on subscription. Any exception becomes an empty list, but a
        // null return makes fromCallable signal an error.
        return Single.fromCallable {
            try {
                mGeoCoder.getFromLocation(lat, lng, maxResults)
            } catch (ex: Exception) {
                listOf<Address>()
            }
        }.compose(applySingleIoScheduler())
    }

    override fun notifyLocationChanged(location: ShortLocation?) {
        // A null location is dropped. Subscribers receive the fix before it is written to the
        // cache.
        location?.apply {
            mLocationStore.onNext(this)
            putLocationToCache(this)
        }
    }

    override fun putLocationToCache(location: ShortLocation) {
        log("[Put location to cache] : ${location.toJson()}")
        // Overwrites the single previous-location entry, so only the latest fix is kept.
        PrefsUtils.self().putToCache(PrefsUtils.KEY_PREVIOUS_LOCATION, location)
    }

    override fun log(msg: String?) {
        // Messages are tagged with the fully qualified class name.
        mSeeLog.takeIf { it }?.apply { Timber.tag(LocationUtils::class.java.name).d(msg) }
    }

    /**
     * STATIC PART
     */
    companion object {
        /**
         * Preference key holding the flag that start and stop write.
         */
        private const val KEY_REQUESTING_LOCATION_UPDATES = "KEY_REQUESTING_LOCATION_UPDATES"

        @JvmStatic
        fun assumptionThatLocationIsMock(location: Location?): Boolean {
            // A null location counts as not mock.
            return location?.isFromMockProvider ?: false
        }

        @JvmStatic
        fun assumptionThatLocationIsValid(
            latitude: Double,
            longitude: Double
        ): Boolean {
            // Exactly 0.0 on either axis is rejected, so points on the equator or the prime
            // meridian are invalid. (10.5, 0.0) gives false and (10.5, 106.7) gives true. NaN
            // fails the range checks.
            val isLatLngValid = latitude.run {
                this != 0.0 && this in -90.0..90.0
            } && longitude.run { this != 0.0 && this in -180.0..180.0 }

            return isLatLngValid
        }

        @JvmStatic
        fun assumptionThatLocationIsValid(location: Location?): Boolean {
            location ?: return false
            return assumptionThatLocationIsValid(location.latitude, location.longitude)
        }

        @JvmStatic
        fun assumptionThatLocationIsValid(location: ShortLocation?): Boolean {
            location ?: return false
            return assumptionThatLocationIsValid(location.lat, location.lon)
        }

        @JvmStatic
        fun assumptionThatInDistance(
            oldLat: Double,
            oldLng: Double,
            newLat: Double,
            newLng: Double,
            distance: Double
        ): Boolean {
            // Only the coordinates are set. The provider name has no effect on the distance.
            val oldLocation = Location(LocationManager.GPS_PROVIDER)
                    .apply { this.latitude = oldLat; this.longitude = oldLng }

            val newLocation = Location(LocationManager.GPS_PROVIDER)
                    .apply { this.latitude = newLat; this.longitude = newLng }

            // The test is inclusive and works in metres, so a pair exactly distance metres apart
            // passes.
            return computeDistanceTo(oldLocation, newLocation) <= distance
        }

        @JvmStatic
        fun computeDistance(
            oldLat: Double,
            oldLng: Double,
            newLat: Double,
            newLng: Double
        ): Float {
            val results = FloatArray(1)
            // distanceBetween writes the distance in metres to index 0, which is the only slot
            // this array has.
            Location.distanceBetween(oldLat, oldLng, newLat, newLng, results)
            return results[0]
        }

        @JvmStatic
        fun computeDistanceTo(oldLocation: Location?, newLocation: Location?): Float {
            // A missing fix counts as zero distance, so assumptionLocationOK-style threshold
            // checks read it as no movement.
            if (oldLocation == null || newLocation == null) {
                return 0.0f
            }

            return newLocation.distanceTo(oldLocation)
        }

        @JvmStatic
        fun initializeWithDefaults(context: Context) {
            // The first call wins. A context passed in later calls is ignored.
            if (locationUtils == null) {
                locationUtils = LocationUtils(context)
            }
        }

        @JvmStatic
        fun retrieveAddress(address: Address, type: Int): String = when (type) {
            1 -> address.getAddressLine(0)
            2 -> address.adminArea
            3 -> address.countryName
            4 -> address.postalCode
            5 -> address.featureName ?: address.getAddressLine(0)
            6 -> address.countryCode
            else -> ""
        }.takeIf { assumptionThatAddressUnKnownLocation(it).not() } ?: ""

        @JvmStatic
        fun assumptionThatAddressUnKnownLocation(address: String?): Boolean {
            // Preconditions
            address ?: return true
            // Null and empty text both count as unknown.
            if (address.isEmpty()) return true

            // Assumption
            LocationParams.UNKNOWN_EQUAL_LOCATION_DICTIONARY.forEach {
                // This dictionary needs an exact match, while the next one matches on substrings.
                if (address == it) return true
            }

            LocationParams.UNKNOWN_LOCATION_DICTIONARY.forEach {
                if (address.contains(it)) return true
            }

            // Result
            return false
        }

        @JvmStatic
        fun self(): LocationProvider = locationUtils ?: throw SharedException.NotInitializedYet()

        /**
         * The shared instance that initializeWithDefaults fills in.
         */
        private var locationUtils: LocationUtils? = null

        @JvmStatic
        fun transformDistanceToText(distance: Float): String {
            // Distances of 1,000,000 m or more become an empty string.
            return transformDistanceToTextOptional(distance) ?: ""
        }

        @JvmStatic
        fun transformDistanceToTextOptional(distance: Float): String? {
            // Worked values: 0.4 gives "1m", 250.6 gives "251m", 999.6 rounds to "1000m", 1500
            // gives "1.5km", exactly 10000 gives "10.0km", 25400 gives "25km", and 1,000,000 gives
            // null. Negative values fall into UNDER_1M.
            val distanceText = when (getDistanceCategory(distance)) {
                DistanceCategory.UNDER_1M -> String.format(Locale.US, "%dm", 1)
                DistanceCategory.M -> String.format(Locale.US, "%dm", distance.roundToInt())
                DistanceCategory.KM_INT -> String.format(Locale.US, "%dkm", (distance / 1000).roundToInt())
                DistanceCategory.KM_FLOAT -> String.format(Locale.US, "%.1fkm", distance / 1000)
                else -> null
            }
            return distanceText
        }

        /**
         * Conditions are checked in order, so everything below 1000, negative values included, is
         * settled before the km ranges.
         */
        private fun getDistanceCategory(distance: Float) = when {
            // <1000
            distance < 1000 -> if (distance < 1) DistanceCategory.UNDER_1M else DistanceCategory.M

            // >10000 && < 1000000
            distance > 10000 -> {
                when {
                    distance < 1000000 -> DistanceCategory.KM_INT
                    else -> DistanceCategory.INVALID
                }
            }

            // >=1000 && <=10000
            else -> DistanceCategory.KM_FLOAT
        }

        /**
         * INVALID is the one category that transformDistanceToTextOptional turns into null text.
         */
        enum class DistanceCategory {
            UNDER_1M, // < 1
            M, // 1 - 999
            KM_INT, // > 10000 && < 1000000
            KM_FLOAT, // >= 1000 && <= 10000
            INVALID // >= 1000000
        }
    }
}
