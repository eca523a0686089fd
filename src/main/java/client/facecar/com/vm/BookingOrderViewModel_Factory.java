/*
 * Builds BookingOrderViewModel from an operation repository and a trip repository, each obtained
 * from a Dagger Provider. The constructor, or the static create alias, stores both providers; get
 * resolves them at call time and passes them to newInstance, which holds the one constructor call.
 */
package client.facecar.com.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.TripRepositoryImpl;
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl;

public final class BookingOrderViewModel_Factory implements Factory<BookingOrderViewModel> {
  private final Provider<OperationRepositoryImpl> operationRepositoryImplProvider;

  private final Provider<TripRepositoryImpl> tripRepositoryImplProvider;

  public BookingOrderViewModel_Factory(
      Provider<OperationRepositoryImpl> operationRepositoryImplProvider,
      Provider<TripRepositoryImpl> tripRepositoryImplProvider) {
    this.operationRepositoryImplProvider = operationRepositoryImplProvider;
    this.tripRepositoryImplProvider = tripRepositoryImplProvider;
  }

  @Override
  public BookingOrderViewModel get() {
    // The providers are queried here rather than when the factory is built, so whether
    // repositories are shared between view models depends on how those providers are bound.
    return newInstance(operationRepositoryImplProvider.get(), tripRepositoryImplProvider.get());
  }

  public static BookingOrderViewModel_Factory create(
      Provider<OperationRepositoryImpl> operationRepositoryImplProvider,
      Provider<TripRepositoryImpl> tripRepositoryImplProvider) {
    return new BookingOrderViewModel_Factory(operationRepositoryImplProvider, tripRepositoryImplProvider);
  }

  /**
   * Lets a caller that already holds both repositories skip the providers; arguments go in
   * operation-then-trip order.
   */
  public static BookingOrderViewModel newInstance(OperationRepositoryImpl operationRepositoryImpl,
      TripRepositoryImpl tripRepositoryImpl) {
    return new BookingOrderViewModel(operationRepositoryImpl, tripRepositoryImpl);
  }
}
