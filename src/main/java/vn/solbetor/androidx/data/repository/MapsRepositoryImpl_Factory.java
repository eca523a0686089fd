/*
 * Dagger factory for MapsRepositoryImpl, which needs no dependencies. create() returns a single
 * shared factory, and each get() call constructs a new repository.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class MapsRepositoryImpl_Factory implements Factory<MapsRepositoryImpl> {
  @Override
  public MapsRepositoryImpl get() {
    return newInstance();
  }

  public static MapsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapsRepositoryImpl newInstance() {
    return new MapsRepositoryImpl();
  }

  /**
   * The JVM builds INSTANCE once, when this holder class is first touched by create().
   */
  private static final class InstanceHolder {
    private static final MapsRepositoryImpl_Factory INSTANCE = new MapsRepositoryImpl_Factory();
  }
}
