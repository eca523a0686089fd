/*
 * Loads trip history in pages keyed by page number, starting at page 0 and appending forward. Each
 * request reports loading state around the call and passes the page to the paging callback on
 * success. Otherwise it posts an error. Subscriptions go into disposable.
 */
package vn.solbetor.androidx.data.paging.pagedkey

import vn.solbetor.androidx.data.api.services.TripService
import vn.solbetor.androidx.data.models.trip.History
import vn.solbetor.androidx.shared.data.paging.pagedkey.CorePagedKey
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler

class HistoryBPK(private val query: Map<String, String>, private val service: TripService) :
    CorePagedKey<Int, History>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, History>
    ) {
        disposable.add(
            service.getHistories(query, params.key, params.requestedLoadSize)
                .doOnSubscribe { postLoadingState(true) }
                .doFinally { postLoadingState(false) }
                .compose(applySingleIoScheduler())
                .subscribe(
                    {
                        // The next key is the current page plus one, so after key 1 the next
                        // request asks for page 2.
                        if (it.isSuccess()) callback.onResult(it.data.data, params.key.plus(1))
                        else postError(Throwable(it.errorCode))
                    }, { errorException -> postError(errorException) }
                )
        )
    }

    // Pages are only appended, never prepended.
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, History>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, History>
    ) {
        disposable.add(
            service.getHistories(query, 0, params.requestedLoadSize)
                .doOnSubscribe { postLoadingState(true) }
                .doFinally { postLoadingState(false) }
                .compose(applySingleIoScheduler())
                .subscribe(
                    {
                        // There is no previous key, and the next key is 1, so the first loadAfter
                        // requests page 1 after page 0.
                        if (it.isSuccess()) callback.onResult(it.data.data, null, 1)
                        else postError(Throwable(it.errorCode))
                    }, { errorException -> postError(errorException) }
                )
        )
    }
}
