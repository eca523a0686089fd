/*
 * Sets a ScanFragment's fields with Dagger's MembersInjector. The android injector goes through
 * DaggerFragment's injector, and the ViewModel factory goes into the fragment's own field. Every
 * injectMembers call asks both providers again instead of reusing an earlier result.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ScanFragment with the ViewModel factory its ScanViewModel comes from.
 */
public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the public constructor: it only wraps the providers, and nothing is read from them
   * yet.
   */
  public static MembersInjector<ScanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Can be called alone to set just this field, overwriting any earlier value. The field must not
   * be private for this write to work.
   */
  public static void injectViewModelFactory(ScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The dagger base field is set first, then the screen's own fields, one provider read each.
   */
  @Override
  public void injectMembers(ScanFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
