/*
 * A no-op Consumer of Disposable, of the kind used as an RxJava subscribe hook.
 */
package vn.solbetor.androidx.taxi.vm

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object FilterRadiusConfigDisposableConsumer: Consumer<Disposable?> {
	override fun accept(disposable: Disposable?) {
	}
}
