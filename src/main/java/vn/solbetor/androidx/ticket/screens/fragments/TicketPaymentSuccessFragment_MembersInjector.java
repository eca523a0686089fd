/*
 * Gives a TicketPaymentSuccessFragment its dependencies. Providers for the Android injector and
 * the ViewModelProvider.Factory are held in final fields, set once in the constructor.
 * injectMembers resolves both and assigns them onto the fragment it is passed. It never builds the
 * fragment, so the caller supplies one that already exists.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TicketPaymentSuccessFragment_MembersInjector implements MembersInjector<TicketPaymentSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketPaymentSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Gives the same result as calling the constructor, but the return type is the MembersInjector
   * interface rather than this class.
   */
  public static MembersInjector<TicketPaymentSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketPaymentSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TicketPaymentSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TicketPaymentSuccessFragment instance) {
    // If a provider throws, the exception propagates and any later assignment does not run. A
    // failure in the view-model factory provider leaves the Android injector already written on
    // the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
