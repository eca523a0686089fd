/*
 * Sets the android injector and the view model factory on a RechargeConfirmFragment, drawing each
 * from a Provider stored at construction. Every injectMembers call invokes get on both Providers
 * anew, setting the injector through the DaggerFragment helper before the factory.
 */
package vn.solbetor.androidx.mobile.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RechargeConfirmFragment_MembersInjector implements MembersInjector<RechargeConfirmFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RechargeConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface rather than this class.
   */
  public static MembersInjector<RechargeConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RechargeConfirmFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Lets a caller write a ready factory into the field directly without a Provider.
   */
  public static void injectViewModelFactory(RechargeConfirmFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RechargeConfirmFragment instance) {
    // Order matters only for failures: if the injector Provider throws, the factory is never
    // assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
