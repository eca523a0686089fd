/*
 * Injects a TicketSchedulesFragment. The constructor stores three providers. Each injectMembers
 * call resolves them one by one and writes the values in a fixed order: first the Android injector
 * of the DaggerFragment base class, then AppExecutors, then the ViewModelProvider.Factory. Both
 * static inject methods only assign a field. injectMembers reuses them, so changing one changes
 * both the direct path and the provider path.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class TicketSchedulesFragment_MembersInjector implements MembersInjector<TicketSchedulesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketSchedulesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector with the same argument order as the constructor: injector, executors,
   * view-model factory.
   */
  public static MembersInjector<TicketSchedulesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketSchedulesFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  public static void injectAppExecutors(TicketSchedulesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Stores the factory on the fragment as given. Nothing here checks for null or for a factory
   * that is already set, so a repeat call overwrites it.
   */
  public static void injectViewModelFactory(TicketSchedulesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketSchedulesFragment instance) {
    // A provider exception stops the sequence at that point, and the fields written before it keep
    // their new values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
