/*
 * Sets the android injector and the view model factory on a RechargeVerifyFragment from Providers
 * kept since construction. Each injectMembers call resolves both Providers afresh with get,
 * setting the injector through the DaggerFragment helper before the factory.
 */
package vn.solbetor.androidx.mobile.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RechargeVerifyFragment_MembersInjector implements MembersInjector<RechargeVerifyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RechargeVerifyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface for callers.
   */
  public static MembersInjector<RechargeVerifyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RechargeVerifyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the given factory straight into the fragment's field, so callers can skip the Provider.
   */
  public static void injectViewModelFactory(RechargeVerifyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RechargeVerifyFragment instance) {
    // The base-class injector comes first; if its Provider throws, the factory stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
