/*
 * Dagger factory for HomePageRepository that keeps two Scheduler providers and asks each of them
 * for a scheduler on every get() call. Unlike the argument-free factories, create() builds a new
 * factory each time.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomePageRepository_Factory implements Factory<HomePageRepository> {
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public HomePageRepository_Factory(Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public HomePageRepository get() {
    // The providers are queried on each call, so whether the schedulers are shared depends on how
    // the providers were bound.
    return newInstance(ioThreadProvider.get(), mainThreadProvider.get());
  }

  public static HomePageRepository_Factory create(Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new HomePageRepository_Factory(ioThreadProvider, mainThreadProvider);
  }

  /**
   * Both parameters are Scheduler, so swapping the arguments still compiles but hands the
   * repository the wrong threads.
   */
  public static HomePageRepository newInstance(Scheduler ioThread, Scheduler mainThread) {
    return new HomePageRepository(ioThread, mainThread);
  }
}
