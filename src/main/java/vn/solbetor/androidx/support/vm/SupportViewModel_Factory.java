/*
 * Supplies SupportViewModel objects to Dagger: create or the constructor stores a repository
 * provider, and get hands that provider's SupportRepository to newInstance.
 */
package vn.solbetor.androidx.support.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.support.domain.SupportRepository;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportViewModel_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each call asks the provider again and builds a new view model, so this factory caches
    // neither.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportViewModel_Factory(supportRepositoryProvider);
  }

  public static SupportViewModel newInstance(SupportRepository supportRepository) {
    return new SupportViewModel(supportRepository);
  }
}
