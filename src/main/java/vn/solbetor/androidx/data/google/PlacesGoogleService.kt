/*
 * Keeps each user's history of searched origin and destination places in a Firestore document
 * under PlacesHistory, mirrored in a local preferences cache. saveToFireStore starts from the
 * cache: it either builds new lists or bumps a matching entry, then writes the lists to Firestore
 * and back to the cache. The read methods fetch the Firestore document, refresh the cache from it
 * and return the places ranked by sortPlaces. When the document holds no places or the read fails,
 * they fall back to a FavoritePlace node in the Realtime Database.
 */
package vn.solbetor.androidx.data.google

import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import io.reactivex.Single
import timber.log.Timber
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.place.PlaceSearch
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseDatabase
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils

object PlacesGoogleService {
    /**
     * Field names of the Firestore document; the read methods decode that document into
     * PlaceSearch.
     */
    private const val KEY_ORIGIN = "origin"
    private const val KEY_DESTINATION = "destination"

    @JvmStatic
    fun getPlacesFromCache(): List<Place> {
        // A missing cache entry yields an empty list rather than null.
        return getPlacesSearchFromCache()?.toList() ?: listOf()
    }

    private fun getPlacesSearchFromCache(): PlaceSearch? {
        // The same key string is used by clearCache and putToCache, so all three must change
        // together.
        return PrefsUtils.self().getFromCache("KEY_SEARCH_PLACE", PlaceSearch::class.java)
    }

    private fun clearCache() {
        PrefsUtils.self().removes("KEY_SEARCH_PLACE")
    }

    @JvmStatic
    fun getRecentPlacesFireStore(): Single<List<Place>> {
        val placeHistories = ArrayList<Place>()

        // The document id is the signed-in user's id, so each user has one history document.
        return RxFireStore.getDocument(
                FirebaseFirestore.getInstance().collection("PlacesHistory")
                        .document(GoogleService.fireBaseUserId()), Source.DEFAULT, PlaceSearch::class.java)
                .flatMap { searchPlace: PlaceSearch ->
                    clearCache()
                    if (searchPlace.destination.size == 0 && searchPlace.origin.size == 0) {
                        getRecentSearchPlacesFromFireBaseDatabase()
                    } else {
                        putToCache(searchPlace)
                        // Origins come before destinations here, so a place stored in both lists
                        // is returned twice.
                        placeHistories.addAll(searchPlace.origin)
                        placeHistories.addAll(searchPlace.destination)
                        Single.just(sortPlaces(placeHistories))
                    }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    Timber.e(throwable)
                    // Any failure in the Firestore read or in the flatMap switches to the Realtime
                    // Database; errors from that fallback reach the subscriber.
                    getRecentSearchPlacesFromFireBaseDatabase()
                }
    }

    /**
     * Same flow as the method above but returns one list: a key equal to KEY_DESTINATION selects
     * destinations and any other value selects origins. The cache still receives both lists.
     */
    @JvmStatic
    fun getRecentPlacesFireStore(key: String): Single<List<Place>> {
        val placeHistories = ArrayList<Place>()

        return RxFireStore.getDocument(
                GoogleService.fireStore().collection("PlacesHistory")
                        .document(GoogleService.fireBaseUserId()), Source.DEFAULT, PlaceSearch::class.java)
                .flatMap { searchPlace: PlaceSearch ->
                    if (searchPlace.destination.size == 0 && searchPlace.origin.size == 0) {
                        clearCache()
                        getRecentSearchPlacesFromFireBaseDatabase()
                    } else {
                        clearCache()
                        putToCache(searchPlace)
                        placeHistories.addAll(
                                if (key == KEY_DESTINATION) searchPlace.destination else searchPlace.origin
                        )
                        Single.just(sortPlaces(placeHistories)) as Single<List<Place>>
                    }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    Timber.e(throwable)
                    getRecentSearchPlacesFromFireBaseDatabase()
                }
    }

    private fun getRecentSearchPlacesFromFireBaseDatabase(): Single<List<Place>> {
        // The cache is left as it is, so the next saveToFireStore still merges into the stored
        // history.
        return RxFireBaseDatabase.get(
                GoogleService.fireBaseDatabase().child("FavoritePlace")
                        .child(GoogleService.fireBaseUserId()))
                .map<Collection<Place>> {
                    // A missing node gives an empty list; otherwise the values of the child map
                    // are kept and their keys dropped. Places without a name or address are then
                    // removed and the rest sorted oldest timestamp first, which is the reverse of
                    // sortPlaces' ordering.
                    if (it.exists()) {
                        it.getValue(object : GenericTypeIndicator<HashMap<String, Place>>() {})?.values
                    } else {
                        listOf()
                    }
                }
                .map { places ->
                    places.filter { item ->
                        item.name.isNotEmpty() && item.address.isNotEmpty()
                    }.sortedBy { it.timestamp }
                }
    }

    /**
     * A cached place matches on equal markerId, identical latitude and longitude, equal address,
     * or LocationUtils reporting the points within 5.0 of each other. Only the first match in list
     * order is updated.
     */
    private fun handlePlaceDestinationIfExist(placeDestination: Place, placeHistories: ArrayList<Place>?): ArrayList<Place>? {
        if (placeHistories != null) {
            val find = placeHistories.find {
                it.markerId == placeDestination.markerId
                        || (it.latitude == placeDestination.latitude && it.longitude == placeDestination.longitude)
                        || (it.address == placeDestination.address)
                        || LocationUtils.assumptionThatInDistance(
                        it.lat, it.lon,
                        placeDestination.lat, placeDestination.lon, 5.0
                )
            }

            // The match is changed in place and the same list is returned, so the caller's
            // PlaceSearch sees the new count and times.
            if (find != null) {
                find.count += 1
                find.lastUsedTime = System.currentTimeMillis()
                find.timestamp = System.currentTimeMillis()
                return placeHistories
            }
        }
        // An unmatched place is appended as given, keeping whatever count and timestamp it already
        // carries; a null list stays null.
        placeHistories?.add(placeDestination)
        return placeHistories
    }

    /**
     * Same matching as handlePlaceDestinationIfExist, but with a wider distance threshold of 10.0
     * for origins.
     */
    private fun handlePlaceOriginIfExist(placeOrigin: Place, placeHistories: ArrayList<Place>?): ArrayList<Place>? {
        if (placeHistories != null) {
            val find = placeHistories.find {
                it.markerId == placeOrigin.markerId
                        || (it.latitude == placeOrigin.latitude && it.longitude == placeOrigin.longitude)
                        || (it.address == placeOrigin.address)
                        || LocationUtils.assumptionThatInDistance(
                        it.lat, it.lon,
                        placeOrigin.lat, placeOrigin.lon, 10.0
                )
            }

            if (find != null) {
                find.count += 1
                find.lastUsedTime = System.currentTimeMillis()
                find.timestamp = System.currentTimeMillis()
                return placeHistories
            }
        }
        placeHistories?.add(placeOrigin)
        return placeHistories
    }

    private fun putToCache(searchPlace: PlaceSearch) {
        PrefsUtils.self().putToCache("KEY_SEARCH_PLACE", searchPlace)
    }

    @JvmStatic
    fun saveToFireStore(
            origin: Place?,
            destination: Place?,
    ) {
        // Nothing is written unless both places exist, pass isValid, and have addresses that
        // LocationUtils does not treat as unknown.
        if (origin == null || !origin.isValid() || destination == null || !destination.isValid()
                || LocationUtils.assumptionThatAddressUnKnownLocation(origin.address)
                || LocationUtils.assumptionThatAddressUnKnownLocation(destination.address)) {
            return
        }
        // The cache is the base for every write; Firestore is not read here.
        val placeCache = getPlacesSearchFromCache()
        val origins: ArrayList<Place> = arrayListOf()
        val destinations = ArrayList<Place>()
        if (placeCache == null) {
            // A new history starts each place at count 1; the origin is marked isOrigin and the
            // destination is not.
            val placeOrigin = Place(1, origin.address,
                    origin.name, origin.placeId ?: "", timestamp = System.currentTimeMillis(),
                    lat = origin.latitude, lon = origin.longitude, markerId = origin.markerId,
                    fireBaseId = GoogleService.fireBaseUserId(), isOrigin = true)

            val placeDestination = Place(1, destination.address,
                    destination.name, destination.placeId ?: "", timestamp = System.currentTimeMillis(),
                    lat = destination.latitude, lon = destination.longitude, markerId = destination.markerId,
                    fireBaseId = GoogleService.fireBaseUserId(), isOrigin = false)

            origins.add(placeOrigin)
            destinations.add(placeDestination)

            PlaceSearch(origins, destinations).apply {
                // set without options replaces the whole document. The write is not awaited and
                // its result is not observed.
                GoogleService.fireStore().collection("PlacesHistory")
                        .document(GoogleService.fireBaseUserId())
                        .set(hashMapOf(
                                KEY_ORIGIN to origins,
                                KEY_DESTINATION to destinations,
                        ))
            }
            putToCache(PlaceSearch(destination = destinations, origin = origins))
        } else {
            // A non-null result is the same list, so the assignment only matters for keeping the
            // reference.
            handlePlaceOriginIfExist(origin, placeCache.origin)?.apply { placeCache.origin = this }
            handlePlaceDestinationIfExist(destination, placeCache.destination)?.apply { placeCache.destination = this }

            // SetOptions.merge replaces the origin and destination fields with the full updated
            // lists and leaves other document fields alone.
            GoogleService.fireStore().collection("PlacesHistory")
                    .document(GoogleService.fireBaseUserId())
                    .set(hashMapOf(
                            KEY_ORIGIN to placeCache.origin,
                            KEY_DESTINATION to placeCache.destination,
                    ), SetOptions.merge())
            putToCache(placeCache)
        }

    }

    // Most recent place first, the rest by usage count and time, highest first.
    private fun sortPlaces(source: ArrayList<Place>): List<Place> {
        // A single-element input is returned as the same list instance.
        if (source.size == 1) return source
        // An empty input makes initial null, so the method ends with an empty list.
        val initial = source.takeIf { it.isNotEmpty() }?.sortedByDescending { it.timestamp }
        val first = initial?.first()
        // Example with A(count 3, ts 100), B(count 1, ts 300) and C(count 3, ts 200): initial is
        // B, C, A, so first is B. Ascending sort gives B, A, C; reversed this is C, A, B. Removing
        // B and inserting it at index 0 gives B, C, A.
        val result = initial?.toList()?.sortedWith(compareBy({ it.count }, { it.timestamp }))?.reversed()?.toMutableList()
        // remove drops the first element equal to first, so the newest place appears only once.
        result?.remove(first)
        first?.let { result?.add(0, it) }
        return result?.toList() ?: listOf()
    }
}
