/*
 * Supplies FavoriteViewModel instances for Dagger by asking a UserRepository provider for a
 * repository and passing it to the view model's constructor through newInstance.
 */
package vn.solbetor.androidx.mobile.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.UserRepository;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each call asks the provider again; whether the repository instance is shared depends on the
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new FavoriteViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers build the view model with a repository they already hold, skipping the provider.
   */
  public static FavoriteViewModel newInstance(UserRepository userRepository) {
    return new FavoriteViewModel(userRepository);
  }
}
