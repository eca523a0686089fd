/*
 * Dagger members injector for CheckInActivity that fills four fields from four providers, in order
 * from base class to subclass. Two of the providers have the same AppExecutors type but feed
 * different fields: appExecutorsProvider goes to BindingCoreActivity's appExecutors, and
 * appExceptionProvider goes to CheckInActivity's appException. Each provider's get() is called
 * once per injectMembers call.
 */
package client.facecar.com.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This is a second AppExecutors provider. Its get() is called separately from
   * appExecutorsProvider, so whether both fields end up with one object depends on the binding's
   * scope.
   */
  private final Provider<AppExecutors> appExceptionProvider;

  public CheckInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExceptionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExceptionProvider = appExceptionProvider;
  }

  public static MembersInjector<CheckInActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExceptionProvider) {
    // The argument order matters here. Both AppExecutors providers share a type, so swapping them
    // would still compile and send each value to the other field.
    return new CheckInActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider, appExceptionProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // appException is assigned last, after the inherited fields and viewModelFactory.
    injectAppException(instance, appExceptionProvider.get());
  }

  public static void injectViewModelFactory(CheckInActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppException(CheckInActivity instance, AppExecutors appException) {
    // This assigns the activity's appException field directly. Being static, it lets callers set
    // the field without a provider.
    instance.appException = appException;
  }
}
