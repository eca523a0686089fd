/*
 * Builds LoadProductServicesUC objects for Dagger: create wraps a TripRepository provider, and
 * each get() takes a repository from that provider and hands it to newInstance, which constructs a
 * new use case.
 */
package vn.solbetor.androidx.data.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.TripRepository;

public final class LoadProductServicesUC_Factory implements Factory<LoadProductServicesUC> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public LoadProductServicesUC_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public LoadProductServicesUC get() {
    // The repository is requested again on every call and is not cached here, so the provider's
    // own scoping decides whether use cases share one.
    return newInstance(tripRepositoryProvider.get());
  }

  public static LoadProductServicesUC_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new LoadProductServicesUC_Factory(tripRepositoryProvider);
  }

  public static LoadProductServicesUC newInstance(TripRepository tripRepository) {
    return new LoadProductServicesUC(tripRepository);
  }
}
