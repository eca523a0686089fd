/*
 * Fills the dependency fields of an AddressBookmarkFragment from three Providers held since
 * construction. A caller gets an instance through create or the constructor, then calls
 * injectMembers once per fragment. Each injectMembers call invokes get on every Provider, so
 * whether fragments share one object depends on how each Provider is scoped. The android injector
 * is set first through the DaggerFragment helper, then the view model factory, then the executors.
 */
package vn.solbetor.androidx.mobile.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class AddressBookmarkFragment_MembersInjector implements MembersInjector<AddressBookmarkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the Providers; none of them is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public AddressBookmarkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<AddressBookmarkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AddressBookmarkFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Static so a caller that already holds an AppExecutors can assign the field directly without a
   * Provider; the passed value is written as is.
   */
  public static void injectAppExecutors(AddressBookmarkFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(AddressBookmarkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AddressBookmarkFragment instance) {
    // The injector from the DaggerFragment base is set before this class's own fields, following
    // the base-then-subclass order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
