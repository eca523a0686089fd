/*
 * Builds ExpressViewModel from trip, maps and user repositories, typed as interfaces and supplied
 * through Dagger Providers. The three providers are stored at construction; get resolves them in
 * trip, maps, user order and hands the results to newInstance. create is a static alias for the
 * constructor.
 */
package client.facecar.com.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.MapsRepository;
import vn.solbetor.androidx.data.domain.repository.TripRepository;
import vn.solbetor.androidx.data.domain.repository.UserRepository;

public final class ExpressViewModel_Factory implements Factory<ExpressViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ExpressViewModel_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ExpressViewModel get() {
    // Provider.get runs once per repository on every call here, so each new view model receives
    // whatever its bindings hand out at that moment.
    return newInstance(tripRepositoryProvider.get(), mapsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ExpressViewModel_Factory create(Provider<TripRepository> tripRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ExpressViewModel_Factory(tripRepositoryProvider, mapsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three repositories, with no providers involved.
   */
  public static ExpressViewModel newInstance(TripRepository tripRepository,
      MapsRepository mapsRepository, UserRepository userRepository) {
    return new ExpressViewModel(tripRepository, mapsRepository, userRepository);
  }
}
