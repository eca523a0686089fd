/*
 * Supplies the new-thread Scheduler from SchedulerModule.INSTANCE through one shared factory. Each
 * get() re-invokes the module, so no Scheduler is held by this class.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideNewThreadSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvideNewThreadSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideNewThreadScheduler() {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        SchedulerModule.INSTANCE.provideNewThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideNewThreadScheduler();
  }

  /**
   * INSTANCE is built lazily and once, when this holder class is first initialized through
   * create().
   */
  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideNewThreadSchedulerFactory INSTANCE = new SchedulerModule_ProvideNewThreadSchedulerFactory();
  }
}
