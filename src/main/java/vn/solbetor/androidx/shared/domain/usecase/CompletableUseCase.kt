package vn.solbetor.androidx.shared.domain.usecase

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * A use case that only completes or fails. Subclasses build the source in preExecute; execute
 * subscribes it on the io scheduler.
 */
abstract class CompletableUseCase<in Params> {

    abstract fun preExecute(params: Params): Completable

    fun execute(params: Params): Completable = preExecute(params).subscribeOn(Schedulers.io())
}
