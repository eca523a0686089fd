/*
 * Supplies a TicketRouteStopFragment with its Android injector, AppExecutors and
 * ViewModelProvider.Factory. The constructor or create keeps one provider for each. injectMembers
 * then calls each provider and assigns the results to the fragment in a fixed order. It does
 * nothing beyond setting fields, so the fragment must already be constructed when it is passed in.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class TicketRouteStopFragment_MembersInjector implements MembersInjector<TicketRouteStopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order is injector, executors, view-model factory. It is the same in create, and it
   * matches the route-prices and schedules injectors.
   */
  public TicketRouteStopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketRouteStopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketRouteStopFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Can be called without an injector instance to set only the executors on a fragment. The field
   * must be reachable from this package.
   */
  public static void injectAppExecutors(TicketRouteStopFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(TicketRouteStopFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketRouteStopFragment instance) {
    // The base-class injector is assigned before the fragment's own fields. If the executors
    // provider throws, only the injector has been set, and the view-model factory is never
    // fetched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
