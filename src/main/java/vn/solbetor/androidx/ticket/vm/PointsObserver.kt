/*
 * Mirrors each Points update into the view model: it posts the start and end addresses, and posts
 * the points' validity to both the given mediator and the swap flag. A null update posts false to
 * both and leaves the addresses unchanged. postValue lets this run off the main thread.
 */
package vn.solbetor.androidx.ticket.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import vn.solbetor.androidx.ticket.data.models.Points

internal class PointsObserver(private val validity: MediatorLiveData<Boolean>, private val model: TicketViewModel) :
    Observer<Points> {
    override fun onChanged(points: Points?) {
        points?.let {
            model._startAddress.postValue(it.getStartAddress())
            model._endAddress.postValue(it.getEndAddress())
            validity.postValue(it.isValid())
            model._isCanSwap.postValue(it.isValid())
        } ?: run {
            validity.postValue(false)
            model._isCanSwap.postValue(false)
        }
    }
}
