/*
 * Dagger factory that builds SupportRepositoryImpl through its no-argument constructor, so get()
 * returns a new repository on every call.
 */
package vn.solbetor.androidx.support.data.repository;

import dagger.internal.Factory;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  @Override
  public SupportRepositoryImpl get() {
    return newInstance();
  }

  public static SupportRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportRepositoryImpl newInstance() {
    return new SupportRepositoryImpl();
  }

  /**
   * Holder idiom: the JVM creates the single shared factory only when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final SupportRepositoryImpl_Factory INSTANCE = new SupportRepositoryImpl_Factory();
  }
}
