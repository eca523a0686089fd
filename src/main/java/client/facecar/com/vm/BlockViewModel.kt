/*
 * Holds a list of Favorite items for a screen, exposing it read-only to observers.
 */
package client.facecar.com.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import client.facecar.com.models.user.Favorite
import javax.inject.Inject
import vn.solbetor.androidx.shared.vm.CoreViewModel

class BlockViewModel @Inject constructor() : CoreViewModel() {

    private val _blocks = MutableLiveData<List<Favorite>>()
    /**
     * Observers read through this LiveData, while only this view model can set values through
     * _blocks.
     */
    var blocks: LiveData<List<Favorite>> = _blocks

    fun getBlocks() {}
}
