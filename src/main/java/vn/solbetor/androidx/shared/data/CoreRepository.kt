/*
 * Base for repositories that supplies paging configuration, a network executor, a retry limit and
 * a LiveData channel for empty, first and last load states. Subclasses may override page sizes or
 * placeholders; buildPagedConfig reads them when it is called. Subclasses post load states from
 * any thread, and observers read them through observeEmptyState.
 */
package vn.solbetor.androidx.shared.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import java.util.concurrent.Executor
import vn.solbetor.androidx.shared.data.paging.NetworkState
import vn.solbetor.androidx.shared.executors.AppExecutors

abstract class CoreRepository {

  companion object {
    /**
     * 29 days in milliseconds: 29 × 24 × 60 × 60 × 1000 = 2,505,600,000.
     */
    const val LIMIT_DAYS: Long = 29L * 24L * 60L * 60L * 1000L
    const val RETRIES_LIMIT = 3
  }


  open fun retriesLimit() = RETRIES_LIMIT

  protected fun getNetworkExecutor(): Executor = AppExecutors.getInstance().networkIO()

  /**
   * Reads the open sizes at call time, so subclass overrides apply.
   */
  protected fun buildPagedConfig(): PagedList.Config =
      PagedList.Config.Builder()
          .setPageSize(pageSize)
          .setInitialLoadSizeHint(pageHintSize)
          .setEnablePlaceholders(enablePlaceholders())
          .build()

  open val pageSize = 10

  open val pageHintSize = 10

  open fun enablePlaceholders(): Boolean = false


  /**
   * postValue lets background loaders publish, but several posts made before the main thread runs
   * may collapse into the last one.
   */
  protected fun postEmptyState() {
      _emptyState.postValue(NetworkState.EMPTY)
  }

  protected fun postLastState() {
      _emptyState.postValue(NetworkState.LAST)
  }

  protected fun postFirstState() {
      _emptyState.postValue(NetworkState.FIRST)
  }


  private val _emptyState = MutableLiveData<NetworkState>()
  private val emptyState: LiveData<NetworkState> = _emptyState

  fun observeEmptyState(): LiveData<NetworkState> = emptyState

  open fun onCleared() {
  }

}
