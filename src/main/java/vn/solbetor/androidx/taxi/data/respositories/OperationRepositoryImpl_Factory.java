package vn.solbetor.androidx.taxi.data.respositories;

import dagger.internal.Factory;

/**
 * Dagger factory for OperationRepositoryImpl. The constructor takes nothing, so create() always
 * returns the same lazily built factory, and each get() builds a new repository.
 */
public final class OperationRepositoryImpl_Factory implements Factory<OperationRepositoryImpl> {
  @Override
  public OperationRepositoryImpl get() {
    return newInstance();
  }

  public static OperationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationRepositoryImpl newInstance() {
    return new OperationRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final OperationRepositoryImpl_Factory INSTANCE = new OperationRepositoryImpl_Factory();
  }
}
