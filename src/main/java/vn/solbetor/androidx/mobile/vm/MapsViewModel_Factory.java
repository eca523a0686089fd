/*
 * Creates MapsViewModel instances with no dependencies, and shares a single factory object through
 * a lazily loaded holder class.
 */
package vn.solbetor.androidx.mobile.vm;

import dagger.internal.Factory;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  @Override
  public MapsViewModel get() {
    return newInstance();
  }

  public static MapsViewModel_Factory create() {
    // Every call returns the same factory, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MapsViewModel newInstance() {
    return new MapsViewModel();
  }

  /**
   * The JVM initialises this nested class only on first access, so INSTANCE is created once on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final MapsViewModel_Factory INSTANCE = new MapsViewModel_Factory();
  }
}
