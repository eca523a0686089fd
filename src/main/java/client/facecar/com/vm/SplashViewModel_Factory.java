/*
 * Supplies SplashViewModel objects to Dagger; the view model needs no dependencies, and get builds
 * a new one per call.
 */
package client.facecar.com.vm;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel get() {
    return newInstance();
  }

  public static SplashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  /**
   * The nested holder builds the shared factory lazily, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();
  }
}
