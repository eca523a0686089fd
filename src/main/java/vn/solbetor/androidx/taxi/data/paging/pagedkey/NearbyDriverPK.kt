/*
 * Loads nearby drivers from OperationService for a page-keyed Paging source, 100 per request,
 * using integer page keys. Both loads do the same work: fetch a page, give each driver
 * handleService and its distance from latLng, then sort the page by distance before passing it to
 * the callback. Requests run on the io scheduler and results are delivered on the main thread.
 * Loading state is true while subscribed, errors go to postError, and each subscription is added
 * to the inherited disposable.
 */
package vn.solbetor.androidx.taxi.data.paging.pagedkey

import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.solbetor.androidx.shared.data.paging.pagedkey.CorePagedKey
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.data.model.NearbyDriverRequest
import vn.solbetor.androidx.taxi.data.services.OperationService

class NearbyDriverPK(private val query: NearbyDriverRequest,
                      private val service: OperationService,
                      private val latLng: LatLng?,
                      private val handleService: Int) : CorePagedKey<Int, NearbyDriver>() {
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NearbyDriver>) {
        disposable.add(
            service.getDriverNearby(
                query.branchId,
                query.origin,
                query.radius,
                query.services,
                100,
                params.key
            )
                .doOnSubscribe { postLoadingState(true) }
                .doFinally { postLoadingState(false) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
                    it.data.forEach { data->
                        data.handleService = handleService
                        // A missing latLng or driver location is replaced by 0.0 coordinates, so
                        // the distance is measured to or from latitude 0, longitude 0; the result
                        // is truncated to Long.
                        data.distance = LocationUtils.computeDistance(latLng?.latitude?:0.0,latLng?.longitude?:0.0,data.location?.lat?:0.0,data.location?.lon?:0.0).toLong()
                    }
                    it.data
                }
                .subscribe({
                    // Pages with 0 or 1 items skip sorting; sortBy sorts in place, ascending, so
                    // the nearest driver comes first within this page only, not across pages.
                    if (it.size > 1) {
                        it.sortBy { data ->
                            data.distance
                        }
                    }
                    // The next key is the current key plus one, e.g. key 1 asks for page 2 next.
                    callback.onResult(it, params.key + 1)
                }, { e ->
                    postError(e)
                })
        )

    }

    /**
     * Left empty, so only forward pages are ever loaded.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NearbyDriver>) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NearbyDriver>
    ) {
        // Always starts at page index 0 with the fixed size 100, not params.requestedLoadSize.
        disposable.add(
            service.getDriverNearby(
                query.branchId,
                query.origin,
                query.radius,
                query.services,
                100,
                0
            )
                .doOnSubscribe { postLoadingState(true) }
                .doFinally { postLoadingState(false) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    map{
                        // Every page stamps handleService onto each driver.
                        it.data.forEach {data->
                            data.handleService = handleService
                            data.distance = LocationUtils.computeDistance(latLng?.latitude?:0.0,latLng?.longitude?:0.0,data.location?.lat?:0.0,data.location?.lon?:0.0).toLong()
                        }
                        it.data
                    }
                .subscribe({
                    if (it.size > 1) {
                        it.sortBy {data ->
                            data.distance
                        }
                    }

                    // Passing null as the previous key marks the start of the list, and 1 becomes
                    // the key for the first loadAfter call.
                    callback.onResult(it, null, 1)
                }, { e ->
                    postError(e)
                })
        )
    }
}
