/*
 * Logs a failed reverse-geocode lookup through Timber and posts its message, which may be null, to
 * the view model's _errorMsg.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CurrentPlaceErrorConsumer(private val handler: CurrentPlaceLocationHandler): Consumer<Throwable?> {
	override fun accept(t: Throwable?) {
		Timber.e(t)
		handler.viewModel._errorMsg.postValue(t?.message)
	}
}
