/*
 * Fills a TicketRoutePricesFragment's injected fields from three providers stored in the
 * constructor. injectMembers takes one value from each provider per call. It writes the
 * DaggerFragment base-class injector first, then the AppExecutors field, then the
 * ViewModelProvider.Factory field. The public static inject methods set one field each from a
 * ready value, and injectMembers uses them for the fragment's own fields.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class TicketRoutePricesFragment_MembersInjector implements MembersInjector<TicketRoutePricesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Unlike the points-fragment injector, executors come before the view-model factory here, in
   * this constructor and in create. Callers must follow this class's own order.
   */
  public TicketRoutePricesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketRoutePricesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketRoutePricesFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the fragment with a null
   * executors field.
   */
  public static void injectAppExecutors(TicketRoutePricesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(TicketRoutePricesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketRoutePricesFragment instance) {
    // Each get() runs again on every call, so two fragments injected by the same instance may or
    // may not share values, depending on what the providers return.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
