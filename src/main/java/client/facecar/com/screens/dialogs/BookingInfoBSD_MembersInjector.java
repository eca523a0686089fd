/*
 * Sets the two injected fields of a BookingInfoBSD, appExecutors and viewModelFactory. No
 * DispatchingAndroidInjector is involved. injectMembers reads each provider once per call and
 * writes each result through its static setter.
 */
package client.facecar.com.screens.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class BookingInfoBSD_MembersInjector implements MembersInjector<BookingInfoBSD> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookingInfoBSD_MembersInjector(Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingInfoBSD> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookingInfoBSD_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingInfoBSD instance) {
    // Executors are set before the factory, but neither setter reads the other field, so the order
    // carries no dependency here.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so this one field can be set without an injector instance. It assigns
   * whatever it is given, null included.
   */
  public static void injectAppExecutors(BookingInfoBSD instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(BookingInfoBSD instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
