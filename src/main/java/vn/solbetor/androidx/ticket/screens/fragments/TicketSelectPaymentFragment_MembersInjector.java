/*
 * Injects a TicketSelectPaymentFragment with the Android injector of the DaggerFragment base
 * class, a ViewModelProvider.Factory and an AppExecutors. Providers for all three are kept from
 * construction. injectMembers fetches from them in a fixed order and assigns the results. The
 * fragment is passed in already built, and only its fields change. The static inject methods let a
 * caller set one field from a ready value.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class TicketSelectPaymentFragment_MembersInjector implements MembersInjector<TicketSelectPaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Like the points-fragment injector and unlike the route and schedule ones, the view-model
   * factory comes before executors here, in this constructor and in create.
   */
  public TicketSelectPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<TicketSelectPaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TicketSelectPaymentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Assigns the executors field without a check. A second call replaces the earlier value.
   */
  public static void injectAppExecutors(TicketSelectPaymentFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(TicketSelectPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketSelectPaymentFragment instance) {
    // The order is base-class injector, view-model factory, then executors. If the factory
    // provider throws, the executors are never fetched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
