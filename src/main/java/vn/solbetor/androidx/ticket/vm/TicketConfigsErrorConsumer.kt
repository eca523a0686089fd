/*
 * Error consumer that logs the throwable from loading ticket configs through Timber.
 */
package vn.solbetor.androidx.ticket.vm

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object TicketConfigsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
