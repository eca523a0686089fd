/*
 * Injects a DriverNearbyActivity in three steps: the Android injector for the members from
 * DaggerAppCompatActivity, the AppExecutors for the members from BindingCoreActivity, then the
 * ViewModel factory that the activity declares itself. The providers are stored when the injector
 * is built, and each call to injectMembers asks each of them for a value.
 */
package vn.solbetor.androidx.taxi.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

public final class DriverNearbyActivity_MembersInjector implements MembersInjector<DriverNearbyActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DriverNearbyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that builds a new injector from the same three providers the constructor takes.
   */
  public static MembersInjector<DriverNearbyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DriverNearbyActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited members are filled before the activity's own field, so the factory is always the
   * last value written.
   */
  @Override
  public void injectMembers(DriverNearbyActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package; the method
   * is static so other injectors can reuse it without an instance.
   */
  public static void injectViewModelFactory(DriverNearbyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
