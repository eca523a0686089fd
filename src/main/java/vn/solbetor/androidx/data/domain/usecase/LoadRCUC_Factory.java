/*
 * Supplies LoadRCUC instances: the factory holds a HomePageRepository provider, and get() resolves
 * it and passes the result to newInstance.
 */
package vn.solbetor.androidx.data.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.HomePageRepository;

public final class LoadRCUC_Factory implements Factory<LoadRCUC> {
  private final Provider<HomePageRepository> repositoryProvider;

  public LoadRCUC_Factory(Provider<HomePageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadRCUC get() {
    // Each call builds a separate LoadRCUC, because newInstance always uses new; only the
    // repository may be shared, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LoadRCUC_Factory create(Provider<HomePageRepository> repositoryProvider) {
    return new LoadRCUC_Factory(repositoryProvider);
  }

  public static LoadRCUC newInstance(HomePageRepository repository) {
    return new LoadRCUC(repository);
  }
}
