/*
 * Error consumer that logs the throwable from payment-method loading through Timber.
 */
package vn.solbetor.androidx.ticket.vm

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object PaymentMethodsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
