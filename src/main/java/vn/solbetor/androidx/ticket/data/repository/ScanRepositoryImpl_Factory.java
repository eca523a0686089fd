/*
 * Dagger Factory that builds ScanRepositoryImpl through its no-argument constructor. create()
 * always hands back one shared factory, which is held in a lazily loaded holder class. get()
 * builds a new repository on every call.
 */
package vn.solbetor.androidx.ticket.data.repository;

import dagger.internal.Factory;

public final class ScanRepositoryImpl_Factory implements Factory<ScanRepositoryImpl> {
  @Override
  public ScanRepositoryImpl get() {
    return newInstance();
  }

  public static ScanRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanRepositoryImpl newInstance() {
    return new ScanRepositoryImpl();
  }

  /**
   * The holder class is only initialised on the first call to create(), and class initialisation
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final ScanRepositoryImpl_Factory INSTANCE = new ScanRepositoryImpl_Factory();
  }
}
