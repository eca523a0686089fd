/*
 * Fills three dependency fields of a HomeEcoHistoriesFragment through Dagger's MembersInjector
 * interface. create or the constructor stores one Provider per dependency. injectMembers then asks
 * each provider for a value and writes it into the fragment in a fixed order: the Android injector
 * through the DaggerFragment helper, then the view-model factory, then the executors. The static
 * inject methods each set one field directly, so a caller that already holds a value can use them
 * without providers.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class HomeEcoHistoriesFragment_MembersInjector implements MembersInjector<HomeEcoHistoriesFragment> {
  /**
   * Feeds the injector field that the DaggerFragment base class declares. get is called again on
   * every injectMembers call, not once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public HomeEcoHistoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<HomeEcoHistoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new HomeEcoHistoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Assigns the fragment field directly, so that field must stay non-private and reachable from
   * this package.
   */
  public static void injectAppExecutors(HomeEcoHistoriesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(HomeEcoHistoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(HomeEcoHistoriesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
