// A working stand-in for paging-runtime-ktx's toLiveData extension (androidx.paging), which is not
// served at 2.x: it hands the work to the served paging-runtime 2.1.2 LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

/**
 * LiveData of PagedLists loaded from this factory with [config]. Without [fetchExecutor] the
 * builder's own background executor loads the pages.
 */
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor? = null
): LiveData<PagedList<Value>> {
    val builder = LivePagedListBuilder(this, config)
        .setInitialLoadKey(initialLoadKey)
        .setBoundaryCallback(boundaryCallback)
    if (fetchExecutor != null) builder.setFetchExecutor(fetchExecutor)
    return builder.build()
}
