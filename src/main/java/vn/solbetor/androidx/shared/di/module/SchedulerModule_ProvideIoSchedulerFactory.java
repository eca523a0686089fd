/*
 * Supplies the IO Scheduler from SchedulerModule.INSTANCE through one shared factory. Each get()
 * call goes back to the module, with nothing cached here.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvideIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        SchedulerModule.INSTANCE.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideIoSchedulerFactory INSTANCE = new SchedulerModule_ProvideIoSchedulerFactory();
  }
}
