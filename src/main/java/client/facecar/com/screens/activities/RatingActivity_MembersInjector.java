/*
 * Fills the injectable fields of a RatingActivity that already exists. injectMembers reads one
 * value from each stored Provider. It passes the DispatchingAndroidInjector to the
 * DaggerAppCompatActivity helper for the inherited field, then writes the activity's own
 * viewModelFactory through injectViewModelFactory.
 */
package client.facecar.com.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RatingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RatingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // The inherited android injector is set first, before the field declared on RatingActivity
    // itself. Each injection calls get() again, and the provider decides whether that returns a
    // new object.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be set without building an injector. The field must stay visible to
   * this package, or this assignment stops compiling.
   */
  public static void injectViewModelFactory(RatingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
