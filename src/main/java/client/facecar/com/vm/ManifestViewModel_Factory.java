/*
 * Supplies ManifestViewModel objects to Dagger; the view model needs no dependencies, and get
 * builds a new one per call.
 */
package client.facecar.com.vm;

import dagger.internal.Factory;

public final class ManifestViewModel_Factory implements Factory<ManifestViewModel> {
  @Override
  public ManifestViewModel get() {
    return newInstance();
  }

  public static ManifestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestViewModel newInstance() {
    return new ManifestViewModel();
  }

  /**
   * The nested holder builds the shared factory lazily, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ManifestViewModel_Factory INSTANCE = new ManifestViewModel_Factory();
  }
}
