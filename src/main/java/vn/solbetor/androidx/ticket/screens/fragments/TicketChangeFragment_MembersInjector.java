/*
 * Sets a TicketChangeFragment's fields with Dagger's MembersInjector. injectMembers takes a value
 * from each stored provider on every call. It sends the android injector through DaggerFragment's
 * injector and puts the ViewModel factory in the fragment's own field.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a TicketChangeFragment with the ViewModel factory of the activity-scoped TicketViewModel.
 */
public final class TicketChangeFragment_MembersInjector implements MembersInjector<TicketChangeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * A provider rather than a factory, so what the fragment receives is decided by the component at
   * each injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketChangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketChangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketChangeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field with no checks, so the fragment's viewModelFactory must be reachable from
   * this package.
   */
  public static void injectViewModelFactory(TicketChangeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The dagger base field is set first, then the screen's own fields, one provider read each.
   */
  @Override
  public void injectMembers(TicketChangeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
