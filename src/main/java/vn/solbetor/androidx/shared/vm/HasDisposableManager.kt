/*
 * Declares a contract for gathering RxJava subscriptions into one CompositeDisposable and
 * releasing them together.
 */
package vn.solbetor.androidx.shared.vm

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface HasDisposableManager {
    fun getCompositeDisposable(): CompositeDisposable
    fun addToDisposable(disposable : Disposable)
    fun dispose()
}
