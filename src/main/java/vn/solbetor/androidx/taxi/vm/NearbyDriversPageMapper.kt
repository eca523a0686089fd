/*
 * Maps a CoreListingData to its pagedList LiveData. Because it is an androidx arch Function that
 * returns LiveData, it fits a switchMap-style transformation that follows the pages of each new
 * listing.
 */
package vn.solbetor.androidx.taxi.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.taxi.data.model.NearbyDriver

internal object NearbyDriversPageMapper: Function<CoreListingData<NearbyDriver>, LiveData<PagedList<NearbyDriver>>> {
	override fun apply(input: CoreListingData<NearbyDriver>): LiveData<PagedList<NearbyDriver>> = input.pagedList
}
