/*
 * Dagger factory that builds a HistoryRepository with no arguments. create() hands out one shared
 * factory, while get() and newInstance() make a new repository on every call.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  @Override
  public HistoryRepository get() {
    return newInstance();
  }

  public static HistoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryRepository newInstance() {
    return new HistoryRepository();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, which is when the
   * single factory instance is built.
   */
  private static final class InstanceHolder {
    private static final HistoryRepository_Factory INSTANCE = new HistoryRepository_Factory();
  }
}
