/*
 * Puts dependencies into a TicketPaymentFailedFragment that already exists; this class only sets
 * its fields. The constructor or create stores two providers. Each injectMembers call takes one
 * value from each provider and writes it into the fragment. The Android injector of the
 * DaggerFragment base class is written first, then the fragment's own viewModelFactory field.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TicketPaymentFailedFragment_MembersInjector implements MembersInjector<TicketPaymentFailedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketPaymentFailedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketPaymentFailedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketPaymentFailedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the fragment's field directly, so that field must be visible from this package. Any
   * value is stored as given, null included, because nothing is checked.
   */
  public static void injectViewModelFactory(TicketPaymentFailedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketPaymentFailedFragment instance) {
    // get() runs on every injectMembers call, so injecting a second fragment asks each provider
    // again instead of reusing the first result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
