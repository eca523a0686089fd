/*
 * Injects an ExpressReceiveInfoFragment in a fixed order. The inherited DispatchingAndroidInjector
 * is set through DaggerFragment_MembersInjector, then appExecutors, then viewModelFactory. The
 * constructor and create store the three providers in that same order. injectMembers reads each
 * once per call and writes the two fields the fragment declares through the static setters at the
 * end.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class ExpressReceiveInfoFragment_MembersInjector implements MembersInjector<ExpressReceiveInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Second argument to both the constructor and create, so argument order matters when this
   * injector is built by hand.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpressReceiveInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExpressReceiveInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpressReceiveInfoFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpressReceiveInfoFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These setters each touch only one field, so swapping these two lines would give the same
    // result.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the executors without any check, so a null from the provider is stored as-is.
   */
  public static void injectAppExecutors(ExpressReceiveInfoFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Static, so the factory can be set alone without creating the injector or reading the other
   * providers.
   */
  public static void injectViewModelFactory(ExpressReceiveInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
