/*
 * A completion Action that does nothing, so the stream's end triggers no side effect.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.functions.Action

internal object VerifyCheckoutCompleteAction: Action {
	override fun run() {}
}
