/*
 * Error consumer that logs the throwable from a profile update through Timber.
 */
package vn.solbetor.androidx.ticket.vm

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object UpdateProfileErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
