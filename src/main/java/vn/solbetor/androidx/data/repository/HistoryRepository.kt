/*
 * Builds a paged LiveData listing of trip history backed by the trip service. Each call to
 * getHistories creates a new HistoryDSF and keeps it in a field, so the retry lambda and onCleared
 * act on the most recent factory. Paging boundary events are turned into the base repository's
 * first, last and empty states, and the network state follows whichever data source the factory
 * currently exposes.
 */
package vn.solbetor.androidx.data.repository

import androidx.annotation.MainThread
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import javax.inject.Inject
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.api.services.TripService
import vn.solbetor.androidx.data.models.trip.History
import vn.solbetor.androidx.data.paging.factory.HistoryDSF
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.paging.CoreListingData

class HistoryRepository @Inject constructor() : CoreRepository() {

    /**
     * Replaced on every getHistories call; null until the first call, which onCleared tolerates
     * through the safe call.
     */
    private var _dataSourceFactory: HistoryDSF? = null
    private val _service: TripService = CommonNetworkModule.getInstance().tripService

    @MainThread
    fun getHistories(query: Map<String, String>): CoreListingData<History> {
        val dsf = HistoryDSF(query, _service)
        _dataSourceFactory = dsf

        // Pages are fetched on the base repository's network executor, not on the main thread.
        val data = _dataSourceFactory!!.toLiveData(
            buildPagedConfig(),
            boundaryCallback = object : PagedList.BoundaryCallback<History>() {
                override fun onItemAtEndLoaded(itemAtEnd: History) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    postLastState()
                }

                override fun onItemAtFrontLoaded(itemAtFront: History) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    postFirstState()
                }

                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    postEmptyState()
                }
            },
            fetchExecutor = getNetworkExecutor()
        )

        val networkState =
            Transformations.switchMap(_dataSourceFactory!!.source) { dataSource -> dataSource.networkState }
        // Invalidating the current source makes the factory build a fresh one, which reloads from
        // the start; if no source exists yet, nothing happens.
        val onReRetry: () -> Unit = { _dataSourceFactory!!.source.value?.invalidate() }

        return CoreListingData(data, networkState, onReRetry)
    }

    override fun onCleared() {
        super.onCleared()
        _dataSourceFactory?.onCleared()
    }
}
