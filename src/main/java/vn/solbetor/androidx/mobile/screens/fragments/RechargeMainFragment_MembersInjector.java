/*
 * Fills the three dependency fields of a RechargeMainFragment from Providers captured at
 * construction. A caller obtains the injector through create, then calls injectMembers for each
 * fragment instance, and every call invokes get on all three Providers again. The android injector
 * is set first through the DaggerFragment helper, then the executors, then the view model factory.
 */
package vn.solbetor.androidx.mobile.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class RechargeMainFragment_MembersInjector implements MembersInjector<RechargeMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order is injector, executors, factory; the distinct generic types of the two later
   * Providers make a swap a compile error.
   */
  public RechargeMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RechargeMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RechargeMainFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Static so a caller holding an executor already can assign the field without a Provider.
   */
  public static void injectAppExecutors(RechargeMainFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(RechargeMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RechargeMainFragment instance) {
    // Assignments run in sequence, each right after its get call; a throwing Provider stops the
    // ones after it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
