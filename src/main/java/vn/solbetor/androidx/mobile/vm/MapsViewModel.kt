/*
 * Exposes the map variant, starting at MapVariant.DEFAULT. distinctUntilChanged passes a value to
 * observers only when it differs from the last one.
 */
package vn.solbetor.androidx.mobile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import vn.solbetor.androidx.mobile.common.MapVariant
import vn.solbetor.androidx.shared.vm.CoreViewModel

class MapsViewModel @Inject constructor() : CoreViewModel() {

    private val _mapVariant = MutableLiveData(MapVariant.DEFAULT)

    val mapVariant: LiveData<MapVariant> = Transformations.distinctUntilChanged(_mapVariant)

}
