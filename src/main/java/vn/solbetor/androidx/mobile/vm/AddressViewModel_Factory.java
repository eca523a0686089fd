/*
 * Builds AddressViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency, and get() asks each provider for a UserRepository and a MapsRepository and passes
 * both to newInstance. create is the static way to wire the two providers into a factory.
 */
package vn.solbetor.androidx.mobile.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.MapsRepository;
import vn.solbetor.androidx.data.domain.repository.UserRepository;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MapsRepository> mapsRepositoryProvider;

  public AddressViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    // Both providers are asked again on every call, so whether repeated get() calls share
    // repositories depends on how those providers are scoped.
    return newInstance(userRepositoryProvider.get(), mapsRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider) {
    return new AddressViewModel_Factory(userRepositoryProvider, mapsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from repositories the caller supplies, without going
   * through the providers; get() also builds through here.
   */
  public static AddressViewModel newInstance(UserRepository userRepository,
      MapsRepository mapsRepository) {
    return new AddressViewModel(userRepository, mapsRepository);
  }
}
