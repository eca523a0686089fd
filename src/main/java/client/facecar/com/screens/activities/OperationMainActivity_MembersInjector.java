/*
 * Dagger members injector for OperationMainActivity that fills three fields from three providers.
 * injectMembers works from base to subclass: first DaggerAppCompatActivity's Android injector,
 * then BindingCoreActivity's app executors, then the activity's own viewModelFactory. Every
 * provider's get() runs once per injection, so sharing between activities depends on how each
 * binding is scoped.
 */
package client.facecar.com.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

public final class OperationMainActivity_MembersInjector implements MembersInjector<OperationMainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OperationMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OperationMainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The static factory only forwards the three providers, in constructor order.
    return new OperationMainActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OperationMainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // appExecutors is declared on BindingCoreActivity, so that class's injector assigns it.
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OperationMainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, and being static it can be called with any factory, not only
    // the injected one.
    instance.viewModelFactory = viewModelFactory;
  }
}
