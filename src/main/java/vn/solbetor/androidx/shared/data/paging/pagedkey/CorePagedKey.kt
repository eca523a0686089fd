/*
 * Base page-keyed data source that publishes its load status as LiveData and collects Rx
 * subscriptions so they can be dropped together when cleared.
 */
package vn.solbetor.androidx.shared.data.paging.pagedkey

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import vn.solbetor.androidx.shared.data.paging.NetworkState

abstract class CorePagedKey<K, V> : PageKeyedDataSource<K, V>() {
    protected val disposable = CompositeDisposable()
    /**
     * Starts as LOADING, so observers see a loading state before any load reports.
     */
    private var _networkState = MutableLiveData(NetworkState.LOADING)
    val networkState: MutableLiveData<NetworkState> get() = _networkState

    protected fun postError(throwable: Throwable) {
        _networkState.postValue(NetworkState.error(throwable))
    }

    /**
     * postValue lets background loaders report state; if several posts come before the main thread
     * runs, only the last is delivered.
     */
    protected fun postLoadingState(loading: Boolean) {
        _networkState.postValue(if (loading) NetworkState.LOADING else NetworkState.SUCCESS)
    }

    /**
     * clear() disposes current subscriptions but leaves the container usable for new ones.
     */
    fun onCleared() {
        disposable.clear()
    }
}
