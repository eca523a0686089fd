/*
 * Loads book tickets page by page for an Android paged list, fetching each page from the ticket
 * service with the given query filters. Each request runs on the io scheduler and delivers its
 * result on the main thread. It posts a loading state of true on subscribe and false when it ends.
 * A failed response or a stream error is posted as an error instead of delivering a page.
 */
package vn.solbetor.androidx.ticket.data.paging.pagedkey

import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import vn.solbetor.androidx.shared.data.paging.pagedkey.CorePagedKey
import vn.solbetor.androidx.ticket.data.api.services.TicketService
import vn.solbetor.androidx.ticket.data.models.BookTicket

class TicketsBPK(private val query: Map<String, String>, private val service: TicketService) : CorePagedKey<Int, BookTicket>() {

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, BookTicket>) {
        disposable.add(service.getListOfTickets(query, params.key, params.requestedLoadSize)
                .doOnSubscribe({ postLoadingState(true) })
                .doFinally({ postLoadingState(false) })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The next key is the current page number plus one, so a page 2 result asks
                    // for page 3 next. On failure the callback is not called.
                    if (it.isSuccess()) callback.onResult(it.data.data, params.key + 1) else postError(Throwable(it.errorCode))
                }, Consumer { postError(it) })
        )
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, BookTicket>) {
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, BookTicket>) {
        // Pages are numbered from 1, so the page after the first one is 2
        disposable.add(service.getListOfTickets(query, 1, params.requestedLoadSize)
                .doOnSubscribe({ postLoadingState(true) })
                .doFinally({ postLoadingState(false) })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Passing null as the previous key tells the paging library that nothing comes
                    // before the first page.
                    if (it.isSuccess()) callback.onResult(it.data.data, null, 2) else postError(Throwable(it.errorCode))
                }, Consumer { postError(it) })
        )
    }

}
