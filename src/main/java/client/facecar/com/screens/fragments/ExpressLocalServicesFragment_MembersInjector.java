/*
 * Fills an ExpressLocalServicesFragment with three dependencies, taken from providers kept by the
 * constructor. injectMembers first hands the DispatchingAndroidInjector to
 * DaggerFragment_MembersInjector for the base-class field. It then writes appExecutors and
 * viewModelFactory through the static setters. Each provider is read once per injection.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class ExpressLocalServicesFragment_MembersInjector implements MembersInjector<ExpressLocalServicesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept as a Provider rather than a value, so the executors are fetched when injectMembers runs,
   * not when this injector is built.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpressLocalServicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExpressLocalServicesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpressLocalServicesFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpressLocalServicesFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The two fields the fragment declares come after the inherited one. Each setter writes only
    // its own field, so they do not interact.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the executors straight into the fragment's field. Making that field private or moving
   * the class would stop this from compiling.
   */
  public static void injectAppExecutors(ExpressLocalServicesFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Static, so the factory can be set on its own, with no injector instance and no provider
   * lookup.
   */
  public static void injectViewModelFactory(ExpressLocalServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
