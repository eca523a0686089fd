/*
 * Supplies the main-thread Scheduler from SchedulerModule.INSTANCE through one shared factory.
 * Every get() delegates to the static provider method, which calls the module again.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvideMainThreadSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideMainThreadScheduler() {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SchedulerModule.INSTANCE.provideMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideMainThreadScheduler();
  }

  /**
   * The nested holder defers creating the factory until create() is first called, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideMainThreadSchedulerFactory INSTANCE = new SchedulerModule_ProvideMainThreadSchedulerFactory();
  }
}
