/*
 * Backs an address picker: it turns a map position into a place by reverse geocoding, searches
 * places, lists recent searches and loads favorite places, and sends one-shot UI events. Each
 * request is an Rx Single that runs through applySingleIoScheduler, posts its result into a
 * LiveData, and is added to compositeDisposable. The map flow goes like this: onMapsMoveStarted
 * clears _placeOnMaps, getPlaceFromLatLng fills it, isCanGoSuccess follows it, and goSuccess sends
 * its current value.
 */
package vn.solbetor.androidx.mobile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import vn.solbetor.androidx.data.domain.repository.MapsRepository
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.data.google.PlacesGoogleService
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel

@Singleton
class AddressViewModel @Inject constructor(private val userRepository: UserRepository, private val mapsRepository: MapsRepository) : CoreViewModel() {

    // Place resolved from the map position
    private val _placeOnMaps = MutableLiveData<Place?>(null)
    /**
     * Observers are notified only when the posted place differs by equals, so posting null twice
     * in a row notifies them once.
     */
    val placeOnMaps = Transformations.distinctUntilChanged(_placeOnMaps)

    /**
     * Its only job is to keep the mediator active; the same instance has to be kept so onCleared
     * can remove it.
     */
    private val keepActiveObserver = Observer<Boolean> { }

    // True when the place on the map is valid
    val isCanGoSuccess: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_placeOnMaps) {
            // A null place gives false, and so does a place whose isValid() is false.
            postValue(it != null && it.isValid())
        }
        // Keeps the mediator active so its source is always observed
        observeForever(keepActiveObserver)
    }


    // Search list places
    private val _places = MutableLiveData<List<Place>>()
    val places: LiveData<List<Place>> = _places

    // Details of a queried place
    private val _place = SingleLiveEvent<Place>()
    val place: LiveData<Place> = _place

    // Favorite places
    private val _favoritePlaces = MutableLiveData<FavoritePlaces>()
    val favoritePlaces: LiveData<FavoritePlaces> = _favoritePlaces

    // Events dispatched to the UI
    private val _uiState = SingleLiveEvent<AddressUIState>()
    val uiState: LiveData<AddressUIState> = _uiState

    override fun onCleared() {
        // Without this removal, the forever-observer keeps the mediator and its source subscribed
        // after the ViewModel is cleared.
        isCanGoSuccess.removeObserver(keepActiveObserver)
        super.onCleared()
    }

    fun dispatchEvent(state: AddressUIState) {
        this._uiState.postValue(state)
    }

    fun getDetailOfPlace(placeId: String) {
        mapsRepository.getDetailOfPlace(placeId)
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .compose(applySingleIoScheduler())
                .subscribe({
                    // A response that is not a success posts nothing, and the UI gets no event for
                    // it.
                    if (it.isSuccess()) {
                        _place.postValue(it.data)
                        return@subscribe
                    }
                }, {
                    Timber.e(it)
                }).addTo(compositeDisposable)
    }

    fun loadFavoritePlaces() {
        userRepository.getFavoritePlaces()
                .compose(applySingleIoScheduler())
                .subscribe({
                    if (it.isSuccess()) {
                        val list = it.data
                        // Mutates the returned data in place and puts an empty FavoritePlace in
                        // front. If there are no favorites, the size is 1 and the sort is skipped;
                        // otherwise the stable sort by typeId decides where the empty entry ends
                        // up.
                        list.add(0, FavoritePlace())
                        if (list.size > 1) {
                            list.sortBy { compare -> compare.typeId }
                        }
                        _favoritePlaces.postValue(list)
                    }
                }, { t ->
                    Timber.e(t)
                }).addTo(compositeDisposable)
    }

    fun onMapsMoveStarted() {
        _placeOnMaps.postValue(null)
    }

    // Go
    fun goSuccess() {
        // This reads the value synchronously, so a postValue still waiting for the main thread is
        // not yet visible here.
        dispatchEvent(AddressUIState.GoSuccess(_placeOnMaps.value))
    }

    private fun getGeoCoder(latitude: Double, longitude: Double, callBack: ((place: Place?) -> Unit)) {
        mapsRepository.geoCoder(latitude, longitude)
                .compose(applySingleIoScheduler())
                .doOnError {
                    // Runs before the error reaches the empty onError below, so a failed lookup
                    // still reports null and clears the map place.
                    callBack.invoke(null)
                }
                .subscribe({
                    callBack.invoke(it)
                }, {

                }).addTo(compositeDisposable)
    }

    fun getPlaceFromLatLng(latLng: LatLng?) {
        if (latLng != null) {
            getGeoCoder(latLng.latitude, latLng.longitude) {
                // A place whose address LocationUtils judges to be an unknown location is handled
                // the same as no result.
                if (it != null && !LocationUtils.assumptionThatAddressUnKnownLocation(address = it.address)) {
                    _placeOnMaps.postValue(it)
                    return@getGeoCoder
                }
                _placeOnMaps.postValue(null) // Unknown location: clear value
            }
            return
        }
        _placeOnMaps.postValue(null) // No position: clear value
    }

    fun getRecentSearchPlaces(pickAddressState: Int) {
        // States 0 and 2 read "origin", and any other value, for example 1, reads "destination".
        PlacesGoogleService.getRecentPlacesFireStore(if (pickAddressState != 2 && pickAddressState != 0) "destination" else "origin")
                .compose(applySingleIoScheduler())
                .doOnError {
                    Timber.e(it)
                }
                .subscribe({
                    if (it == null || it.isEmpty()) {
                        _places.postValue(arrayListOf())
                        return@subscribe
                    }
                    // Keeps at most the first 20 entries and copies them, so sortPlaces can remove
                    // items without changing the fetched list.
                    _places.postValue(sortPlaces(ArrayList(it.subList(0, minOf(20, it.size)))))
                }, {
                    Timber.e(it)
                }).addTo(compositeDisposable)
    }

    private fun sortPlaces(mutableList: ArrayList<Place>): List<Place> {
        if (mutableList.isEmpty()) {
            return listOf()
        }
        val first = mutableList[0] // Keep the first item on top
        mutableList.remove(first)
        // Sorting ascending and then reversing gives the highest count first, and for equal counts
        // the larger timestamp first. For example, with first a, then b(3,10), c(5,1), d(3,20),
        // the result is a, c, d, b.
        return mutableList.sortedWith(compareBy({ it.count }, { it.timestamp })) // Sort asc by count, then timestamp
                .reversed().toMutableList() // Then desc
                .also {
                    it.add(0, first) // Put first item back at index 0
                }
    }

    fun query(query: String) {
        LocationUtils.self().getLatestLocation { location ->
            val lat = location?.latitude ?: 0.0
            val lon = location?.longitude ?: 0.0
            // The query is trimmed, and loading is shown from subscription until the Single
            // finishes, whether it succeeds or fails.
            mapsRepository.queryPlace(query = query.trim(), lat = lat, lon = lon)
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .compose(applySingleIoScheduler())
                    .subscribe({
                        if (it.isSuccess()) {
                            _places.postValue(it.data)
                            return@subscribe
                        }
                    }, {
                        Timber.e(it)
                    }).addTo(compositeDisposable)
        }
    }
}
