/*
 * Creates UpdateUserInfoUC use cases from a UserRepository provider; get() pulls one repository
 * per call and delegates construction to the static newInstance.
 */
package vn.solbetor.androidx.data.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.UserRepository;

public final class UpdateUserInfoUC_Factory implements Factory<UpdateUserInfoUC> {
  private final Provider<UserRepository> repositoryProvider;

  public UpdateUserInfoUC_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserInfoUC get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserInfoUC_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateUserInfoUC_Factory(repositoryProvider);
  }

  /**
   * Static, so it needs no factory instance when a repository is already at hand; get() goes
   * through it as well, keeping construction in one place.
   */
  public static UpdateUserInfoUC newInstance(UserRepository repository) {
    return new UpdateUserInfoUC(repository);
  }
}
