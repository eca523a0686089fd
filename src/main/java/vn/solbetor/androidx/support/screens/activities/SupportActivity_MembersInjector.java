/*
 * Fills three fields of a SupportActivity from providers: the Android injector and app executors
 * through the static helpers of DaggerAppCompatActivity and BindingCoreActivity, then the
 * activity's own view-model factory. The providers are captured at construction, and injectMembers
 * reads each one at injection time.
 */
package vn.solbetor.androidx.support.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call gets whatever instance the
   * binding's scope yields at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupportActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // Supertype fields are set first and the activity's own field last. Each get() runs once per
    // call, and a null provider throws NullPointerException here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SupportActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory in SupportActivity must stay non-private
    // and in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
