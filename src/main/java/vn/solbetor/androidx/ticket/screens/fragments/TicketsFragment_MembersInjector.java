/*
 * Fills a TicketsFragment's injected fields. The constructor stores providers for the Android
 * injector, AppExecutors and ViewModelProvider.Factory. Each injectMembers call reads each
 * provider once and writes the values onto the given fragment: the DaggerFragment base-class
 * injector first, then executors, then the view-model factory. The static inject methods do the
 * single field writes, both for injectMembers and for callers that already hold a value.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order is injector, executors, view-model factory. Because the two Provider types
   * differ, passing them swapped does not compile.
   */
  public TicketsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketsFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  public static void injectAppExecutors(TicketsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Writes the fragment's viewModelFactory as given. A null argument is stored, not rejected.
   */
  public static void injectViewModelFactory(TicketsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // get() is called on every injection. If a provider throws, later fields are left unset and
    // earlier ones stay written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
