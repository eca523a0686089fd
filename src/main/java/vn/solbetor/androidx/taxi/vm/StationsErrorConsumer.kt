/*
 * Error consumer that logs the throwable through Timber and otherwise swallows it.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StationsErrorConsumer: Consumer<Throwable?> {
	override fun accept(t: Throwable?) {
		Timber.e(t)
	}
}
