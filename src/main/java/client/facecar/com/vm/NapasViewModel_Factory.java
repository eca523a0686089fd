/*
 * Builds NapasViewModel from the concrete UserRepositoryImpl class rather than the UserRepository
 * interface, so the Dagger binding must provide that implementation type. The provider is stored
 * on construction and resolved in get.
 */
package client.facecar.com.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.UserRepositoryImpl;

public final class NapasViewModel_Factory implements Factory<NapasViewModel> {
  private final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public NapasViewModel_Factory(Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    this.userRepositoryImplProvider = userRepositoryImplProvider;
  }

  @Override
  public NapasViewModel get() {
    return newInstance(userRepositoryImplProvider.get());
  }

  public static NapasViewModel_Factory create(
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    return new NapasViewModel_Factory(userRepositoryImplProvider);
  }

  /**
   * Takes an already built repository, bypassing the provider.
   */
  public static NapasViewModel newInstance(UserRepositoryImpl userRepositoryImpl) {
    return new NapasViewModel(userRepositoryImpl);
  }
}
