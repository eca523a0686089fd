/*
 * Builds TaxiOperationViewModel for dependency injection. The constructor stores two providers,
 * and each get() call asks both for a repository and passes them to newInstance, which calls the
 * view model constructor.
 */
package vn.solbetor.androidx.taxi.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.UserRepositoryImpl;
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl;

public final class TaxiOperationViewModel_Factory implements Factory<TaxiOperationViewModel> {
  private final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private final Provider<OperationRepositoryImpl> operationRepositoryImplProvider;

  public TaxiOperationViewModel_Factory(
      Provider<UserRepositoryImpl> userRepositoryImplProvider,
      Provider<OperationRepositoryImpl> operationRepositoryImplProvider) {
    this.userRepositoryImplProvider = userRepositoryImplProvider;
    this.operationRepositoryImplProvider = operationRepositoryImplProvider;
  }

  @Override
  public TaxiOperationViewModel get() {
    // Both providers are queried on every call, user repository first, and a new view model is
    // created each time.
    return newInstance(userRepositoryImplProvider.get(), operationRepositoryImplProvider.get());
  }

  public static TaxiOperationViewModel_Factory create(
      Provider<UserRepositoryImpl> userRepositoryImplProvider,
      Provider<OperationRepositoryImpl> operationRepositoryImplProvider) {
    return new TaxiOperationViewModel_Factory(userRepositoryImplProvider, operationRepositoryImplProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both repositories.
   */
  public static TaxiOperationViewModel newInstance(UserRepositoryImpl userRepositoryImpl,
      OperationRepositoryImpl operationRepositoryImpl) {
    return new TaxiOperationViewModel(userRepositoryImpl, operationRepositoryImpl);
  }
}
