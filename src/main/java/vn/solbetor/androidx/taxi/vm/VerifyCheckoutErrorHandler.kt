/*
 * Error callback that logs the throwable through Timber and rethrows nothing.
 */
package vn.solbetor.androidx.taxi.vm

import timber.log.Timber

internal object VerifyCheckoutErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        Timber.e(err)
    }
}
