package client.facecar.com.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.NotificationRepository;

/**
 * Resolves the NotificationRepository provider lazily, once for each view model built.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call asks the provider again and builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<NotificationRepository> repositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository) {
    // Direct construction that bypasses the provider.
    return new NotificationViewModel(repository);
  }
}
