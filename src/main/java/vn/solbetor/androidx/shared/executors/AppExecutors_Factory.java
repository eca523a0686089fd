/*
 * Dagger factory for AppExecutors, which needs no dependencies. create() returns one shared
 * factory, but get() builds a new AppExecutors on every call, so two get() calls yield two
 * distinct objects.
 */
package vn.solbetor.androidx.shared.executors;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  public static AppExecutors_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  @Override
  public AppExecutors get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
  }
}
