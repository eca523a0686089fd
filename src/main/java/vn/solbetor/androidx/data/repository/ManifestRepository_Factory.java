/*
 * Dagger factory that builds a ManifestRepository with no arguments. create() returns one shared
 * factory, and get() makes a new repository each time it is called.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class ManifestRepository_Factory implements Factory<ManifestRepository> {
  @Override
  public ManifestRepository get() {
    return newInstance();
  }

  public static ManifestRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestRepository newInstance() {
    return new ManifestRepository();
  }

  /**
   * The holder class is initialized once, on first access from create(), and only then is the
   * factory built.
   */
  private static final class InstanceHolder {
    private static final ManifestRepository_Factory INSTANCE = new ManifestRepository_Factory();
  }
}
