package vn.solbetor.androidx.shared.domain.usecase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * A use case that may emit several results over time. Subclasses build the source in preExecute;
 * execute subscribes it on the io scheduler.
 */
abstract class ObservableUseCase<in Params, Result> {

    abstract fun preExecute(params: Params): Observable<Result>

    fun execute(params: Params): Observable<Result> = preExecute(params).subscribeOn(Schedulers.io())
}
