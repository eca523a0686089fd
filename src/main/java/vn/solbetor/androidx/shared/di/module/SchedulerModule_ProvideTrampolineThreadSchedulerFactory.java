/*
 * Supplies the trampoline Scheduler from SchedulerModule.INSTANCE through one shared factory. The
 * static method can be called directly, and get() simply forwards to it on every request.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideTrampolineThreadSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvideTrampolineThreadSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideTrampolineThreadScheduler() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        SchedulerModule.INSTANCE.provideTrampolineThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideTrampolineThreadScheduler();
  }

  /**
   * Loading this holder on the first create() call builds the single factory exactly once.
   */
  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideTrampolineThreadSchedulerFactory INSTANCE = new SchedulerModule_ProvideTrampolineThreadSchedulerFactory();
  }
}
