/*
 * Creates paging data sources of nearby drivers for the Paging library. Each create() call builds
 * a new NearbyDriverPK from the same query, service, position and handleService. It keeps that
 * source as the current one and publishes it through source, so observers can reach whichever
 * source is live. onCleared forwards clearing to the most recently created source.
 */
package vn.solbetor.androidx.taxi.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.google.android.gms.maps.model.LatLng

import vn.solbetor.androidx.shared.data.paging.factory.CoreDataSourceFactory
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.data.model.NearbyDriverRequest
import vn.solbetor.androidx.taxi.data.paging.pagedkey.NearbyDriverPK
import vn.solbetor.androidx.taxi.data.services.OperationService

class NearbyDriverDFS(private val query: NearbyDriverRequest,
                       private val service: OperationService,
                       private val latLng:LatLng?,
                      private val handleService:Int) : CoreDataSourceFactory<Int, NearbyDriver>() {

    private val _source = MutableLiveData<NearbyDriverPK>()
    val source: MutableLiveData<NearbyDriverPK>
        get() = _source

    private lateinit var _dataSource: NearbyDriverPK
    /**
     * Runs again whenever the Paging library needs a new source, such as after invalidation;
     * postValue lets the publish happen off the main thread.
     */
    override fun create(): DataSource<Int, NearbyDriver> {
        return NearbyDriverPK(query, service, latLng,handleService).also {
            _dataSource = it
            _source.postValue(_dataSource)
        }
    }

    /**
     * Needs create() to have run at least once, because _dataSource is lateinit and has no value
     * before that.
     */
    override fun onCleared() {
        super.onCleared()
        _dataSource.onCleared()
    }
}
