/*
 * Action whose run does nothing, usable as a no-op completion callback.
 */
package vn.solbetor.androidx.ticket.vm

import io.reactivex.functions.Action

internal object GetBalanceAction : Action {
    override fun run() {
    }
}
