/*
 * Dagger factory for RechargeRepositoryImpl with no dependencies. create() shares one factory
 * instance, and every get() call makes a new repository through newInstance().
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class RechargeRepositoryImpl_Factory implements Factory<RechargeRepositoryImpl> {
  @Override
  public RechargeRepositoryImpl get() {
    return newInstance();
  }

  public static RechargeRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RechargeRepositoryImpl newInstance() {
    return new RechargeRepositoryImpl();
  }

  /**
   * The holder class delays building the factory until create() first runs; after that the same
   * object is returned.
   */
  private static final class InstanceHolder {
    private static final RechargeRepositoryImpl_Factory INSTANCE = new RechargeRepositoryImpl_Factory();
  }
}
