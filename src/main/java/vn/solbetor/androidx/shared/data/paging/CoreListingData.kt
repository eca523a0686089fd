/*
 * Bundles a paged list LiveData with optional network-state LiveData and a refresh callback for
 * observers.
 */
package vn.solbetor.androidx.shared.data.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class CoreListingData<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>? = null,
    val refresh: (() -> Unit)? = null
)
