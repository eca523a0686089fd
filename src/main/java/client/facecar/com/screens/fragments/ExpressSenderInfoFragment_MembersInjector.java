/*
 * Sets up an ExpressSenderInfoFragment with two values. The DispatchingAndroidInjector goes to the
 * DaggerFragment base through DaggerFragment_MembersInjector, and a ViewModelProvider.Factory goes
 * into the fragment's own viewModelFactory field. No executors are injected. Both providers are
 * stored by the constructor and read once per injectMembers call.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpressSenderInfoFragment_MembersInjector implements MembersInjector<ExpressSenderInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpressSenderInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExpressSenderInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpressSenderInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpressSenderInfoFragment instance) {
    // The base-class field is filled first, then the field declared on the fragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so one field can be set without the rest of the injection. The target field
   * must stay visible to this package.
   */
  public static void injectViewModelFactory(ExpressSenderInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
