/*
 * Loads a paged history list covering the last 29 days. getHistories posts a query map,
 * requestForResult turns each query into a repository listing, and observeData and
 * observeNetworkState switch to that listing's pages and network state. The refresh listener
 * reuses the current listing's refresh, so a query must have been mapped first.
 */
package client.facecar.com.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import vn.solbetor.androidx.data.models.trip.History
import vn.solbetor.androidx.data.repository.HistoryRepository
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.data.paging.NetworkState
import vn.solbetor.androidx.shared.vm.CoreViewModel

class HistoryViewModel @Inject constructor(
    private val repository: HistoryRepository
) : CoreViewModel() {
    private val query = MutableLiveData<Map<String, String>>()
    /**
     * Transformations.map calls the repository lazily, only while the result is observed, and
     * builds a new listing for each posted query.
     */
    private val requestForResult: LiveData<CoreListingData<History>> =
        Transformations.map(query) { repository.getHistories(it) }

    // Service ids used when no specific service is requested
    private fun getOtherService(): String {
        return String.format("%d,%d,%d,%d,%d,%d,%d", 1, 2, 4, 8, 16, 32, 64)
    }

    override fun releaseResources() {
        super.releaseResources()
        repository.onCleared()
    }

    fun observeData(): LiveData<PagedList<History>> =
        Transformations.switchMap(requestForResult) { it.pagedList }

    fun getHistories(serviceId: String?) {
        // 29 days is 2,505,600,000 ms, which is above Int's maximum, so the Long last factor keeps
        // the product from overflowing.
        val tBetween = 29 * 24 * 3600 * 1000L
        val currentTimeToMilliseconds = System.currentTimeMillis()
        val beforeTimeToMilliseconds = currentTimeToMilliseconds - tBetween
        // A null or empty serviceId falls back to the joined string "1,2,4,8,16,32,64".
        query.postValue(
            mapOf(
                "from" to (beforeTimeToMilliseconds).toString(),
                "to" to (currentTimeToMilliseconds).toString(),
                "serviceId" to if (serviceId.isNullOrEmpty()) getOtherService() else serviceId
            )
        )
    }

    fun observeNetworkState(): LiveData<NetworkState> =
        Transformations.switchMap(requestForResult) { it.networkState }

    fun observeEmptyState(): LiveData<NetworkState> = repository.observeEmptyState();


    var onRefresh = SwipeRefreshLayout.OnRefreshListener {
        setRefreshing(true)
        requestForResult.value?.refresh?.invoke()
    }
}
