/*
 * Builds HomeViewModel from an Android Context, two use cases (LoadRCUC and LoadProductServicesUC)
 * and user, notification and manifest repositories, each reached through a Dagger Provider. The
 * constructor, or the static create alias, stores all six providers; get resolves them and passes
 * the results to newInstance, which makes the single constructor call. Argument order is the same
 * in the constructor, create and newInstance, so a new dependency has to be inserted at the
 * matching position in all three and in get.
 */
package client.facecar.com.vm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.UserRepository;
import vn.solbetor.androidx.data.domain.usecase.LoadProductServicesUC;
import vn.solbetor.androidx.data.domain.usecase.LoadRCUC;
import vn.solbetor.androidx.data.repository.ManifestRepository;
import vn.solbetor.androidx.data.repository.NotificationRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadRCUC> loadRCUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadProductServicesUC> loadProductServicesUCProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<LoadRCUC> loadRCUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoadProductServicesUC> loadProductServicesUCProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loadRCUseCaseProvider = loadRCUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadProductServicesUCProvider = loadProductServicesUCProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved left to right in the declared order; if one throws, construction
    // stops before HomeViewModel's constructor runs, and the factory caches nothing between calls.
    return newInstance(contextProvider.get(), loadRCUseCaseProvider.get(), userRepositoryProvider.get(), loadProductServicesUCProvider.get(), notificationRepositoryProvider.get(), manifestRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LoadRCUC> loadRCUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoadProductServicesUC> loadProductServicesUCProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider) {
    return new HomeViewModel_Factory(contextProvider, loadRCUseCaseProvider, userRepositoryProvider, loadProductServicesUCProvider, notificationRepositoryProvider, manifestRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies; the Context is passed through
   * as received.
   */
  public static HomeViewModel newInstance(Context context, LoadRCUC loadRCUseCase,
      UserRepository userRepository, LoadProductServicesUC loadProductServicesUC,
      NotificationRepository notificationRepository, ManifestRepository manifestRepository) {
    return new HomeViewModel(context, loadRCUseCase, userRepository, loadProductServicesUC, notificationRepository, manifestRepository);
  }
}
