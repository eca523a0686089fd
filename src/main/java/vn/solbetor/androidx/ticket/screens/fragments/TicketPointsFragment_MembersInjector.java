/*
 * Injects a TicketPointsFragment with three values: the Android injector kept by the
 * DaggerFragment base class, a ViewModelProvider.Factory and an AppExecutors. The providers are
 * fixed at construction. Each injectMembers call fetches one value from each and assigns it to the
 * fragment in a set order. The two static inject methods can also be called on their own to set
 * one field without any provider.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class TicketPointsFragment_MembersInjector implements MembersInjector<TicketPointsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Parameters come in the order injector, view-model factory, executors, and create takes them
   * the same way. The last two have different Provider types, so swapping them fails to compile
   * instead of crossing the wiring.
   */
  public TicketPointsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<TicketPointsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TicketPointsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Writes the executors field directly and stores whatever is passed, null included.
   */
  public static void injectAppExecutors(TicketPointsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(TicketPointsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketPointsFragment instance) {
    // The order is base-class injector, then viewModelFactory, then appExecutors. If a later
    // provider throws, the earlier fields stay set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
