/*
 * Groups booking helpers: proximity checks between places, a countdown to an expiry time, rounding
 * up to a multiple of 1000, a cached list of extra services, and "lat,lng" string pairs for
 * direction requests. StatusValidator sorts booking status codes into cancel groups.
 * BestPlaceAlgorithm picks a history place near a point, using a radius read from remote config
 * and falling back to 150 when that read fails. The four cache methods share the key
 * "KEY_EXTRA_SERVICES", so a put replaces what both readers see until removeExtraServicesFromCache
 * clears it.
 */
package vn.solbetor.androidx.mobile.utils

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import kotlin.math.floor
import kotlin.math.roundToLong
import timber.log.Timber
import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.location.RemoteDistance
import vn.solbetor.androidx.shared.args.BookingStatus
import vn.solbetor.androidx.shared.domain.internal.EmptySingleObserver
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseRemoteConfig
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.shared.libs.validator.Validator
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils

object BookingUtils {
    @JvmStatic
    fun fromServiceToTransport(service: Int) = VehicleUtils.getTransport(service)

    @JvmStatic
    fun assumptionThatInShortDistance(start: Place?, end: Place?): Boolean {
        // Returns false when either place is null or fails isValid, so the distance check only
        // runs on two usable coordinates. Otherwise it delegates to
        // LocationUtils.assumptionThatInDistance with a threshold of 50.0, in whatever unit that
        // method uses.
        return if (start != null && end != null && start.isValid() && end.isValid()) LocationUtils.assumptionThatInDistance(
            start.latitude,
            start.longitude,
            end.latitude,
            end.longitude,
            50.0
        ) else false
    }

    /**
     * Gives the time left until expiredAt, measured against TimeUtils.getTimeStamp, and never goes
     * below zero. A null expiredAt counts as 0, which yields 0 for any positive current timestamp.
     * Example: expiredAt = now + 5000 gives 5000, and expiredAt = now - 10 gives 0.
     */
    fun isTimeOutValidInMillis(expiredAt: Long? = 0L): Long {
        val now = TimeUtils.getTimeStamp()
        val diff: Long? = (expiredAt ?: 0) - now
        return if (diff!! > 0) diff else 0
    }

    /**
     * Half a second in milliseconds: 0.5 * 1000 rounds to 500.
     */
    fun epsilonInMillis() = (0.5 * 1000).roundToLong()

    /**
     * Rounds up to the next multiple of 1000
     */
    @JvmStatic
    fun round(origin: Double): Double {
        // Example: 1200 has remainder 200, so floor(1.2) * 1000 + 1000 gives 2000. 3000 has
        // remainder 0 and is returned unchanged. For negative input, -1500 gives floor(-1.5) *
        // 1000 + 1000 = -1000, still moving toward positive infinity.
        val mod = origin % 1000
        return if (mod == 0.0) origin else floor(origin / 1000) * 1000 + 1000
    }

    @JvmStatic
    fun getIdsOfExtraServicesFromCache(): ArrayList<Int> {
        // A missing cache entry becomes an empty list, so callers get an empty id list rather than
        // null.
        val extraServices =
            PrefsUtils.self().getFromCache<List<ExtraService>>("KEY_EXTRA_SERVICES", object :
                TypeToken<List<ExtraService>>(){}.type)
                ?: arrayListOf()
        val ids = arrayListOf<Int>()
        for (extraService in extraServices) {
            // Ids keep the cached order and duplicates are not removed; each is narrowed with
            // toInt.
            ids.add(extraService.id.toInt())
        }
        return ids
    }

    @JvmStatic
    fun getExtraServicesFromCache(): List<ExtraService> {
        return PrefsUtils.self().getFromCache<List<ExtraService>>("KEY_EXTRA_SERVICES", object :
            TypeToken<List<ExtraService>>(){}.type)
            ?: arrayListOf()
    }

    @JvmStatic
    fun putExtraServicesToCache(extraServices: List<ExtraService>) {
        PrefsUtils.self().putToCache("KEY_EXTRA_SERVICES", extraServices)
    }

    @JvmStatic
    fun removeExtraServicesFromCache() {
        PrefsUtils.self().removes("KEY_EXTRA_SERVICES")
    }

    @JvmStatic
    fun prepareBeforeGetDirection(start: LatLng?, end: LatLng?): Pair<String, String> {
        // Each point becomes "latitude,longitude" using the Double's default string form, e.g.
        // 10.5 and 106.7 give "10.5,106.7". If either point is null, both strings are empty.
        return if (start != null && end != null) Pair(
            String.format(
                "%s,%s",
                start.latitude,
                start.longitude
            ),
            String.format("%s,%s", end.latitude, end.longitude)
        )
        else Pair("", "")
    }

    @JvmStatic
    fun prepareBeforeGetDirection(start: Place?, end: Place?): Pair<String, String> {
        // Same contract as the LatLng overload, but each string comes from
        // Place.getLocationValueInString.
        return if (start != null && end != null) Pair(start.getLocationValueInString(), end.getLocationValueInString())
        else Pair("", "")
    }

    /**
     * Matches raw status codes against BookingStatus constants; a status outside these groups
     * makes every check return false.
     */
    object StatusValidator : Validator {
        private val DRIVER_CANCELED = listOf(BookingStatus.BookStatusDriverCancelInBook, BookingStatus.BookStatusDriverCancelIntrip, BookingStatus.BookStatusDriverDontEnoughMoney, BookingStatus.BookStatusDriverBusyInAnotherTrip, BookingStatus.BookStatusDriverMissing)
        private val ADMIN_CANCELED = listOf(BookingStatus.BookStatusAdminCancel)

        @JvmStatic
        fun isClientCanceledInBook(status: Int) =
            status == BookingStatus.BookStatusClientTimeout || status == BookingStatus.BookStatusClientCancelInBook

        @JvmStatic
        fun isClientCanceledInTrip(status: Int) =
            status == BookingStatus.BookStatusClientCancelIntrip

        @JvmStatic
        fun isDriverCanceled(status: Int) = status in DRIVER_CANCELED

        @JvmStatic
        fun isAdminCanceled(status: Int) = status in ADMIN_CANCELED
    }

    object BestPlaceAlgorithm {
        const val MIN_DISTANCE = 150

        @JvmStatic
        fun getBestPlaceFromHistories(
            lat: Double,
            lng: Double,
            histories: List<Place>,
            callBack: (Place?) -> Unit
        ) {
            RxFireBaseRemoteConfig.get("place_history_distance", RemoteDistance::class.java)
                .compose(applySingleIoScheduler())
                .subscribe(object : EmptySingleObserver<RemoteDistance>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        Timber.e(throwable)
                        // A failed remote read still runs the search with MIN_DISTANCE, so
                        // callBack is called on both paths.
                        callBack(run(lat, lng, histories, MIN_DISTANCE.toDouble()))
                    }

                    override fun onSuccess(result: RemoteDistance) {
                        super.onSuccess(result)
                        callBack(run(lat, lng, histories, result.distance_default))
                    }
                })
        }

        /**
         * Keeps histories within distance of (lat, lng) and returns the one with the smallest
         * count. Because sortedBy is stable, a tie goes to the earliest entry in histories. No
         * match gives null.
         */
        private fun run(lat: Double, lng: Double, histories: List<Place>, distance: Double): Place? {
            val validHistories = arrayListOf<Place>()
            for (history in histories) {
                if (LocationUtils.assumptionThatInDistance(
                        lat,
                        lng,
                        history.latitude,
                        history.longitude,
                        distance
                    )
                ) {
                    validHistories.add(history)
                }
            }
            val sortedHistories = validHistories.sortedBy { it.count }
            return if (sortedHistories.isNotEmpty()) {
                sortedHistories[0]
            } else null
        }
    }
}
