/*
 * Fills three fields of a SupportsFragment from providers: the Android injector through
 * DaggerFragment's helper, the app executors through BindingCoreFragment's helper, and lastly the
 * fragment's own view-model factory. Until injectMembers runs on an instance, those fields hold
 * whatever they were initialised with.
 */
package vn.solbetor.androidx.support.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class SupportsFragment_MembersInjector implements MembersInjector<SupportsFragment> {
  /**
   * Providers are held instead of values, so each injection resolves them anew according to each
   * binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupportsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupportsFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportsFragment instance) {
    // Supertype fields come before the subclass field. Each provider is asked once per call, and a
    // null provider ends the call with NullPointerException.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SupportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so viewModelFactory in SupportsFragment must stay
    // non-private and in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
