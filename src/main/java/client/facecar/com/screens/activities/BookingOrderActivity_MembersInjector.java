/*
 * Dagger members injector for BookingOrderActivity that fills three fields from three providers.
 * injectMembers sets them from the base class down: first DaggerAppCompatActivity's Android
 * injector, then BindingCoreActivity's app executors, then the activity's own viewModelFactory.
 * Each provider is queried once per injectMembers call, so whether values are shared between
 * activities depends on the binding scopes.
 */
package client.facecar.com.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

public final class BookingOrderActivity_MembersInjector implements MembersInjector<BookingOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookingOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingOrderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The static factory forwards the three providers in constructor order. Because each parameter
    // has a distinct type, a mix-up here would not compile.
    return new BookingOrderActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingOrderActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // appExecutors belongs to BindingCoreActivity, so that class's injector sets it rather than a
    // method here.
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain assignment into the activity's field. Being static, it can also be called
    // with a factory obtained elsewhere.
    instance.viewModelFactory = viewModelFactory;
  }
}
