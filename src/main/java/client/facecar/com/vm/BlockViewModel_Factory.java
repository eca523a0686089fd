/*
 * Supplies BlockViewModel objects to Dagger; the view model needs no dependencies, and get builds
 * a new one per call.
 */
package client.facecar.com.vm;

import dagger.internal.Factory;

public final class BlockViewModel_Factory implements Factory<BlockViewModel> {
  @Override
  public BlockViewModel get() {
    return newInstance();
  }

  public static BlockViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockViewModel newInstance() {
    return new BlockViewModel();
  }

  /**
   * The nested holder builds the shared factory lazily, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BlockViewModel_Factory INSTANCE = new BlockViewModel_Factory();
  }
}
