/*
 * Logs a debug message only when the ticket-config load reports true; false is ignored.
 */
package vn.solbetor.androidx.ticket.vm

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object TicketConfigsSuccessConsumer : Consumer<Boolean> {
    override fun accept(sucess: Boolean) {
        if (sucess) Timber.d("GetTicketConfigs was successfully ")
    }
}
