/*
 * Builds ProfileViewModel, whose only dependency is an Android Context obtained from a Dagger
 * Provider when get is called and passed on to newInstance.
 */
package client.facecar.com.vm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Context> contextProvider;

  public ProfileViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(contextProvider);
  }

  /**
   * Which Context arrives depends on the provider's binding; this class does not choose it.
   */
  public static ProfileViewModel newInstance(Context context) {
    return new ProfileViewModel(context);
  }
}
