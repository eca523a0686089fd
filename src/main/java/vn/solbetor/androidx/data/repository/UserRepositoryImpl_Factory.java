/*
 * Dagger factory for UserRepositoryImpl, which needs no dependencies. create() returns a single
 * factory object, and each get() call builds a new repository.
 */
package vn.solbetor.androidx.data.repository;

import dagger.internal.Factory;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  @Override
  public UserRepositoryImpl get() {
    return newInstance();
  }

  public static UserRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepositoryImpl newInstance() {
    return new UserRepositoryImpl();
  }

  /**
   * The factory is built lazily, when create() first loads this holder class, and it is reused
   * from then on.
   */
  private static final class InstanceHolder {
    private static final UserRepositoryImpl_Factory INSTANCE = new UserRepositoryImpl_Factory();
  }
}
