/*
 * Supplies the paging library with trip history sources built from a fixed query and TripService,
 * publishing each new source through source and clearing the latest one in onCleared.
 */
package vn.solbetor.androidx.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import vn.solbetor.androidx.data.api.services.TripService
import vn.solbetor.androidx.data.models.trip.History
import vn.solbetor.androidx.data.paging.pagedkey.HistoryBPK
import vn.solbetor.androidx.shared.data.paging.factory.CoreDataSourceFactory

class HistoryDSF(
    private val query: Map<String, String>,
    private val service: TripService
) : CoreDataSourceFactory<Int, History>() {
    private val _source: MutableLiveData<HistoryBPK> = MutableLiveData()
    private lateinit var _dataSource: HistoryBPK

    override fun create(): DataSource<Int, History> {
        _dataSource = HistoryBPK(query, service)
        // postValue hands the value to the main thread later, so observers may briefly still see
        // the previous source.
        _source.postValue(_dataSource)
        return _dataSource
    }

    val source: MutableLiveData<HistoryBPK> get() = _source

    override fun onCleared() {
        super.onCleared()
        if (::_dataSource.isInitialized) _dataSource.onCleared()
    }
}
