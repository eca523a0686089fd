/*
 * Injects a CardManagerFragment with three values: the inherited DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and AppExecutors. The constructor and create take the providers in
 * that same order. injectMembers calls get() on each in turn, so one injection makes three
 * provider lookups, and the two fields the fragment declares are set through the static setters
 * below.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class CardManagerFragment_MembersInjector implements MembersInjector<CardManagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Third constructor argument, after the factory provider. Callers of create must keep that
   * order, because both generic types are distinct and a swap would not compile.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public CardManagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<CardManagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CardManagerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(CardManagerFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Executors are set after the factory here. Neither setter depends on the other, so this order
    // has no effect on the result.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, with no check, so null from the provider ends up in the fragment
   * unchanged.
   */
  public static void injectAppExecutors(CardManagerFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Static, so the component can inject this one field without creating the injector object.
   */
  public static void injectViewModelFactory(CardManagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
