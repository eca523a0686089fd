/*
 * Supplies BookingVM instances for Dagger. get() asks the stored TripRepository provider for a
 * repository each time and hands it to newInstance, which calls the constructor.
 */
package vn.solbetor.androidx.mobile.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.TripRepository;

public final class BookingVM_Factory implements Factory<BookingVM> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public BookingVM_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public BookingVM get() {
    // The provider is queried on every get(), so repository sharing between view models follows
    // the provider's scope.
    return newInstance(tripRepositoryProvider.get());
  }

  public static BookingVM_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new BookingVM_Factory(tripRepositoryProvider);
  }

  public static BookingVM newInstance(TripRepository tripRepository) {
    return new BookingVM(tripRepository);
  }
}
