/*
 * Supplies RechargeViewModel instances for Dagger from a provider of the concrete
 * RechargeRepositoryImpl rather than an interface type. get() asks the provider each time and
 * passes the result to newInstance.
 */
package vn.solbetor.androidx.mobile.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.RechargeRepositoryImpl;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  /**
   * The provider is typed to the implementation class, so Dagger must be able to provide
   * RechargeRepositoryImpl itself.
   */
  private final Provider<RechargeRepositoryImpl> rechargeRepositoryImplProvider;

  public RechargeViewModel_Factory(
      Provider<RechargeRepositoryImpl> rechargeRepositoryImplProvider) {
    this.rechargeRepositoryImplProvider = rechargeRepositoryImplProvider;
  }

  @Override
  public RechargeViewModel get() {
    return newInstance(rechargeRepositoryImplProvider.get());
  }

  public static RechargeViewModel_Factory create(
      Provider<RechargeRepositoryImpl> rechargeRepositoryImplProvider) {
    return new RechargeViewModel_Factory(rechargeRepositoryImplProvider);
  }

  /**
   * Constructs the view model directly from a repository the caller supplies; get() builds through
   * here.
   */
  public static RechargeViewModel newInstance(RechargeRepositoryImpl rechargeRepository) {
    return new RechargeViewModel(rechargeRepository);
  }
}
