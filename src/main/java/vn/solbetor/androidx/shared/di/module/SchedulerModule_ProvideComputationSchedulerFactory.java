/*
 * Supplies the computation Scheduler from SchedulerModule.INSTANCE and rejects null. create()
 * hands out one shared factory, and each get() asks the module again without caching the result.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvideComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideComputationScheduler() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        SchedulerModule.INSTANCE.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  /**
   * The holder class is initialized on first use, so the single factory is built lazily and only
   * once by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideComputationSchedulerFactory INSTANCE = new SchedulerModule_ProvideComputationSchedulerFactory();
  }
}
