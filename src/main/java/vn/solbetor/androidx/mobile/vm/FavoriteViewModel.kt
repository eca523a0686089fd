/*
 * Runs the screen for editing favourite places. It holds the place being edited, the loaded list
 * and one-shot UI states. dispatchEvent sets or clears the current place and then emits the state.
 * doUpdateCurrentFavoritePlace fills in the address and coordinates. saveFavoritePlace and
 * deleteFavoritePlace call the repository, then go back and reload. loadFavoritePlaces resets the
 * current place to null whenever its request ends, so editing must restart through dispatchEvent
 * after any reload.
 */
package vn.solbetor.androidx.mobile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applyCompletableIoScheduler
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel

class FavoriteViewModel @Inject constructor(private val userRepository: UserRepository) : CoreViewModel() {

    private val _currentFavoritePlace = MutableLiveData<FavoritePlace>()
    val currentFavoritePlace: LiveData<FavoritePlace> = _currentFavoritePlace

    private val _favoritePlaces = MutableLiveData<FavoritePlaces>()
    val favoritePlaces: LiveData<FavoritePlaces> = _favoritePlaces

    private val _favoriteUIState = SingleLiveEvent<FavoriteUIState>()
    val favoriteUIState: LiveData<FavoriteUIState> = _favoriteUIState

    /**
     * Recomputed only when a UI state is emitted, and it reads the current place at that moment.
     * dispatchEvent posts the place before the state, so a GoEdit state is judged against the
     * place it carries.
     */
    val isCanDelete: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_favoriteUIState) {
            postValue(_favoriteUIState.value is FavoriteUIState.GoEdit && this@FavoriteViewModel._currentFavoritePlace.value?.isValid() == true)
        }
    }

    /**
     * A place counts as new only when it is both valid and flagged isNew; a null current place
     * gives false.
     */
    private fun isCanAddNewFavorite() = _currentFavoritePlace.value?.isValid() == true && _currentFavoritePlace.value?.isNew == true

    fun deleteFavoritePlace() {
        // Does nothing when no current place is held.
        _currentFavoritePlace.value?.let { currentFavoritePlace ->
            userRepository
                .deleteFavoritePlace(currentFavoritePlace.id)
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .compose(applyCompletableIoScheduler())
                .subscribe({
                    // GoBack is emitted first; the reload that follows clears the current place
                    // when it finishes.
                    dispatchEvent(FavoriteUIState.GoBack)
                    loadFavoritePlaces()
                }, Timber::e)
                .addTo(compositeDisposable)
        }
    }

    /**
     * For GoEdit and GoAdd the current place is posted before the state, so observers of the state
     * find the matching place.
     */
    fun dispatchEvent(state: FavoriteUIState) {
        when (state) {
            is FavoriteUIState.GoEdit -> _currentFavoritePlace.postValue(state.favoritePlace)
            is FavoriteUIState.GoAdd -> _currentFavoritePlace.postValue(FavoritePlace())
            else -> Unit
        }
        _favoriteUIState.postValue(state)
    }

    /**
     * The place's other fields survive through copy when one is held; otherwise a new
     * FavoritePlace is built. Coordinates fall back to 0.0 when toLatLng gives null.
     */
    fun doUpdateCurrentFavoritePlace(place: Place) {
        _currentFavoritePlace.postValue(
            if (_currentFavoritePlace.value != null) _currentFavoritePlace.value?.copy(
                address = place.address,
                lat = place.toLatLng()?.latitude ?: 0.0,
                lon = place.toLatLng()?.longitude ?: 0.0
            )
            else FavoritePlace(
                address = place.address,
                lat = place.toLatLng()?.latitude ?: 0.0,
                lon = place.toLatLng()?.longitude ?: 0.0
            )
        )
    }

    fun loadFavoritePlaces() {
        userRepository.getFavoritePlaces()
            .compose(applySingleIoScheduler())
            .doFinally {
                // Runs on success and on error alike, so the current place is always cleared and
                // the refresh spinner stopped.
                _currentFavoritePlace.postValue(null)
                showRefreshing(false)
            }
            .subscribe({
                // An unsuccessful response leaves the posted list unchanged.
                if (it.isSuccess()) {
                    val data = it.data
                    // An empty entry goes first, then the list is sorted in place by type
                    data.add(0, FavoritePlace())
                    // sortBy is stable and sorts the whole list, so the blank entry lands wherever
                    // its typeId sorts. For example, items with typeIds 3 and 1 plus the blank
                    // entry give three rows ordered by typeId.
                    if (data.size > 1) {
                        data.sortBy { item -> item.typeId }
                    }
                    _favoritePlaces.postValue(data)
                }
            }, Timber::e)
            .addTo(compositeDisposable)
    }

    /**
     * True when the current place has typeId -1 or is valid; false when no place is held.
     */
    val isCanSave get() = _currentFavoritePlace.value?.typeId == -1
            || _currentFavoritePlace.value?.isValid() == true

    fun saveFavoritePlace() {
        _currentFavoritePlace.value?.let { currentFavoritePlace ->
            var singleAction = userRepository.updateFavoritePlace(currentFavoritePlace.id, currentFavoritePlace)
            if (isCanAddNewFavorite()) {
                if (currentFavoritePlace.isOtherType())
                    // Changes the held object itself, so the posted current place also shows
                    // typeId 3 afterwards.
                    currentFavoritePlace.typeId = 3
                singleAction = userRepository.createFavoritePlace(currentFavoritePlace)
            }
            singleAction
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .compose(applyCompletableIoScheduler())
                .subscribe({
                    dispatchEvent(FavoriteUIState.GoBack)
                    loadFavoritePlaces()
                }, Timber::e)
                .addTo(compositeDisposable)
        }
    }

    /**
     * Turns the spinner on here; loadFavoritePlaces turns it off in doFinally.
     */
    var onRefresh = SwipeRefreshLayout.OnRefreshListener {
        showRefreshing(true)
        loadFavoritePlaces()
    }

}
