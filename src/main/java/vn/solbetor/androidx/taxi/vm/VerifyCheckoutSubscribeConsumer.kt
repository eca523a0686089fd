/*
 * A no-op Consumer of Disposable: the disposable it receives on subscription is ignored.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object VerifyCheckoutSubscribeConsumer: Consumer<Disposable?> {
	override fun accept(disposable: Disposable?) {
	}
}
