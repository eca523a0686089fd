/*
 * Loads a paged notification list covering the last 29 days. getNotifications posts a from/to
 * query, requestForResult maps it to a repository listing, and observeData and observeNetworkState
 * switch to that listing's pages and network state. The refresh listener acts on the latest
 * listing and refreshes nothing before a query has been mapped.
 */
package client.facecar.com.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import vn.solbetor.androidx.data.models.notification.Notification
import vn.solbetor.androidx.data.repository.NotificationRepository
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.data.paging.NetworkState
import vn.solbetor.androidx.shared.vm.CoreViewModel

class NotificationViewModel @Inject constructor(
    private val repository: NotificationRepository
) : CoreViewModel() {
    private val query = MutableLiveData<Map<String, String>>()

    private val requestForResult: LiveData<CoreListingData<Notification>> =
        Transformations.map(query) { repository.getNotifications(it) }

    var onRefresh: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        setRefreshing(true)
        // refresh is nullable on the listing, so a listing without it only triggers setRefreshing.
        requestForResult.value?.refresh?.invoke()
    }

    override fun releaseResources() {
        super.releaseResources()
        repository.onCleared()
    }

    fun observeData(): LiveData<PagedList<Notification>> =
        Transformations.switchMap(requestForResult) { it.pagedList }

    fun getNotifications() {
        val tBetween = 29 * 24 * 3600 * 1000L
        val currentTimeToMilliseconds = System.currentTimeMillis()
        val beforeTimeToMilliseconds = currentTimeToMilliseconds - tBetween
        // postValue may be called off the main thread. If it is posted twice before dispatch, only
        // the last map reaches the repository.
        query.postValue(
            mapOf(
                "from" to (beforeTimeToMilliseconds).toString(),
                "to" to (currentTimeToMilliseconds).toString()
            )
        )
    }

    fun observeNetworkState(): LiveData<NetworkState> =
        Transformations.switchMap(requestForResult) { it.networkState }

    fun observeEmptyState(): LiveData<NetworkState> = repository.observeEmptyState();

}
