/*
 * Dagger factory that builds a TripRepositoryImpl with no arguments. create() returns one shared
 * factory, and get() creates a new repository each time.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class TripRepositoryImpl_Factory implements Factory<TripRepositoryImpl> {
  @Override
  public TripRepositoryImpl get() {
    return newInstance();
  }

  public static TripRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripRepositoryImpl newInstance() {
    return new TripRepositoryImpl();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, and that is when the shared
   * factory is built.
   */
  private static final class InstanceHolder {
    private static final TripRepositoryImpl_Factory INSTANCE = new TripRepositoryImpl_Factory();
  }
}
