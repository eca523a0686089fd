/*
 * Supplies the paging library with notification sources built from a fixed query and UserService,
 * publishing each new source through source so observers can follow its state.
 */
package vn.solbetor.androidx.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import vn.solbetor.androidx.data.api.services.UserService
import vn.solbetor.androidx.data.models.notification.Notification
import vn.solbetor.androidx.data.paging.pagedkey.NotificationBPK
import vn.solbetor.androidx.shared.data.paging.factory.CoreDataSourceFactory

class NotificationDSF(
    private val query: Map<String, String>,
    private val service: UserService
) : CoreDataSourceFactory<Int, Notification>() {

    private val _source: MutableLiveData<NotificationBPK> = MutableLiveData()
    /**
     * Holds only the most recently created source; earlier ones are not cleared here.
     */
    private lateinit var _dataSource: NotificationBPK
    override fun create(): DataSource<Int, Notification> {
        _dataSource = NotificationBPK(query, service)
        _source.postValue(_dataSource)
        return _dataSource
    }

    val source: MutableLiveData<NotificationBPK> get() = _source

    override fun onCleared() {
        super.onCleared()
        // The check skips clearing when create was never called.
        if (::_dataSource.isInitialized) _dataSource.onCleared()
    }
}
