/*
 * Injects a HomeEcoFragment with three values: the inherited DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and AppExecutors. The constructor and create take the providers in
 * that order, and injectMembers reads them in the same order, once each per call. The two fields
 * the fragment declares are written by the static setters. A null provider is only noticed when
 * injectMembers calls get() on it.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class HomeEcoFragment_MembersInjector implements MembersInjector<HomeEcoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Last constructor argument. Because the types differ, a wrongly ordered call to create fails to
   * compile rather than mixing values.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public HomeEcoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<HomeEcoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new HomeEcoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(HomeEcoFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is set before the executors. Neither setter reads the other field, so this order
    // changes nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, with no check. The fragment must keep it package-visible for this
   * to compile.
   */
  public static void injectAppExecutors(HomeEcoFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Static, so a caller can inject just the factory without an injector instance or any provider
   * lookup.
   */
  public static void injectViewModelFactory(HomeEcoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
