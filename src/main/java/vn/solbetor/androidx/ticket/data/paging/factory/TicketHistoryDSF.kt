/*
 * Builds a new TicketsBPK from the same query and service on each create() call, publishes it
 * through source, and on onCleared clears only the latest one.
 */
package vn.solbetor.androidx.ticket.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import vn.solbetor.androidx.shared.data.paging.factory.CoreDataSourceFactory
import vn.solbetor.androidx.ticket.data.api.services.TicketService
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.paging.pagedkey.TicketsBPK

class TicketHistoryDSF(
    private val query: Map<String, String>,
    private val service: TicketService
) : CoreDataSourceFactory<Int, BookTicket>() {

    private val _source = MutableLiveData<TicketsBPK>()

    val source = _source

    private lateinit var _dataSource: TicketsBPK

    override fun create(): DataSource<Int, BookTicket> {
        _dataSource = TicketsBPK(query, service)
        // postValue may be called off the main thread but delivers later, so observers can see the
        // source after paging already uses it.
        _source.postValue(_dataSource)

        return _dataSource
    }

    override fun onCleared() {
        super.onCleared()
        // Skipped if create() never ran, because _dataSource is lateinit.
        if (::_dataSource.isInitialized) _dataSource.onCleared()
    }
}
