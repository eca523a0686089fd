/*
 * Supplies the user's notifications in two ways: a one-shot fetch of the first page and a paged
 * LiveData listing built from a NotificationDSF. getNotifications replaces the stored factory on
 * each call, and the retry lambda and onCleared use that stored factory. Only the zero-items
 * boundary event is forwarded, as the empty state.
 */
package vn.solbetor.androidx.data.repository

import androidx.annotation.MainThread
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.api.services.UserService
import vn.solbetor.androidx.data.models.notification.Notification
import vn.solbetor.androidx.data.models.notification.NotificationWrapper
import vn.solbetor.androidx.data.paging.factory.NotificationDSF
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler

class NotificationRepository @Inject constructor() : CoreRepository() {

    private var _dataSourceFactory: NotificationDSF? = null
    private val _service: UserService = CommonNetworkModule.getInstance().userService

    /**
     * Requests offset 0 with the base repository's pageSize, so a non-empty wrapper means at least
     * one notification exists.
     */
    fun getFirst10ItemsToCheckHasNotification(query: Map<String, String>): Single<BaseResponse<NotificationWrapper>> {
        return _service.getNotifications(
            query,
            0,
            pageSize
        ).compose(applySingleIoScheduler())
    }

    @MainThread
    fun getNotifications(query: Map<String, String>): CoreListingData<Notification> {
        val dsf = NotificationDSF(query, _service)
        _dataSourceFactory = dsf

        val data = _dataSourceFactory!!.toLiveData(
            buildPagedConfig(),
            boundaryCallback = object : PagedList.BoundaryCallback<Notification>() {
                // An empty first load posts the empty state; end and front boundary events are
                // ignored.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    postEmptyState()
                }
            },
            fetchExecutor = getNetworkExecutor()
        )

        val networkState =
            Transformations.switchMap(_dataSourceFactory!!.source) { dataSource -> dataSource.networkState }
        // Retry invalidates the live source so that the factory rebuilds it; it does nothing
        // before the first load.
        val onReRetry: () -> Unit = { _dataSourceFactory!!.source.value?.invalidate() }

        return CoreListingData(data, networkState, onReRetry)
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the factory release its resources; the safe call covers the case where
        // getNotifications was never called.
        _dataSourceFactory?.onCleared()
    }
}
