/*
 * Sets the android injector and the view model factory on a RechargeChannelFragment from Providers
 * held since construction. Each injectMembers call resolves both Providers again with get,
 * assigning the injector through the DaggerFragment helper before the factory.
 */
package vn.solbetor.androidx.mobile.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RechargeChannelFragment_MembersInjector implements MembersInjector<RechargeChannelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RechargeChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, returning the interface type so callers need not name this
   * class.
   */
  public static MembersInjector<RechargeChannelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RechargeChannelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Static so a caller can assign a factory it already holds, bypassing the Provider.
   */
  public static void injectViewModelFactory(RechargeChannelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RechargeChannelFragment instance) {
    // The base-class injector is written first; a Provider that throws leaves the factory unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
