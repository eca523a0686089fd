/*
 * Logs each error twice: its message to logcat under CONFIG ERROR, or the text error when the
 * message is null, and then the throwable through Timber.
 */
package vn.solbetor.androidx.taxi.vm

import android.util.Log
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FilterRadiusConfigErrorConsumer: Consumer<Throwable?> {
	override fun accept(t: Throwable?) {
		Log.d("CONFIG ERROR", t?.message ?: "error")
		Timber.e(t)
	}
}
