/*
 * Injects an ExpressHomeFragment in three steps. First the inherited android injector is set
 * through DaggerFragment_MembersInjector, then appExecutors, then viewModelFactory. The
 * constructor and create store one Provider per dependency. injectMembers asks each for a value
 * once per call, so injecting the same fragment twice does two rounds of three lookups.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class ExpressHomeFragment_MembersInjector implements MembersInjector<ExpressHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Second constructor argument, ahead of the factory provider. The order of arguments to create
   * must match these types.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpressHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExpressHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpressHomeFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpressHomeFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both fields declared on the fragment are filled only after the base-class injector is in
    // place.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check. The field must remain reachable from this package.
   */
  public static void injectAppExecutors(ExpressHomeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Static, so callers can set the factory alone, without calling injectMembers and touching the
   * other two fields.
   */
  public static void injectViewModelFactory(ExpressHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
