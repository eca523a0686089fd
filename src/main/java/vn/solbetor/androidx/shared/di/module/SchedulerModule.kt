package vn.solbetor.androidx.shared.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.solbetor.androidx.shared.di.qualifier.SchedulerComputationThread
import vn.solbetor.androidx.shared.di.qualifier.SchedulerIoThread
import vn.solbetor.androidx.shared.di.qualifier.SchedulerMainThread
import vn.solbetor.androidx.shared.di.qualifier.SchedulerNewThread
import vn.solbetor.androidx.shared.di.qualifier.SchedulerTrampolineThread

/**
 * The Rx schedulers, each under its own qualifier.
 */
@Module
object SchedulerModule {

    @Provides
    @SchedulerIoThread
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @SchedulerComputationThread
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    @Provides
    @SchedulerNewThread
    fun provideNewThreadScheduler(): Scheduler = Schedulers.newThread()

    @Provides
    @SchedulerTrampolineThread
    fun provideTrampolineThreadScheduler(): Scheduler = Schedulers.trampoline()

    @Provides
    @SchedulerMainThread
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
