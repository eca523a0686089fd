/*
 * Base DataSource factory adding a no-op onCleared hook that subclasses may override for cleanup.
 */
package vn.solbetor.androidx.shared.data.paging.factory

import androidx.paging.DataSource

abstract class CoreDataSourceFactory<K, V> : DataSource.Factory<K, V>() {

    open fun onCleared(){}
}
