/*
 * Builds RatingViewModel from an Android Context and a UserRepositoryImpl, each taken from its own
 * Dagger Provider. Both providers are stored at construction; get resolves the context first, then
 * the repository, and passes them to newInstance.
 */
package client.facecar.com.vm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.solbetor.androidx.data.repository.UserRepositoryImpl;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as the concrete UserRepositoryImpl, not an interface, so the binding has to supply that
   * class.
   */
  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public RatingViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new RatingViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static RatingViewModel newInstance(Context context,
      UserRepositoryImpl userRepository) {
    return new RatingViewModel(context, userRepository);
  }
}
