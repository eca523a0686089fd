package vn.solbetor.androidx.shared.domain.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * A use case answering once. Subclasses build the source in preExecute; execute subscribes it on
 * the io scheduler.
 */
abstract class SingleUseCase<in Params, Result> {

    abstract fun preExecute(params: Params): Single<Result>

    fun execute(params: Params): Single<Result> = preExecute(params).subscribeOn(Schedulers.io())
}
