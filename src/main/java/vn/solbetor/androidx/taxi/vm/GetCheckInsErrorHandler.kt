/*
 * Error callback that only logs the throwable through Timber and rethrows nothing.
 */
package vn.solbetor.androidx.taxi.vm

import timber.log.Timber

internal object GetCheckInsErrorHandler : Function1<Throwable, Unit> {
	override fun invoke(it: Throwable) {
		Timber.e(it)
	}
}
