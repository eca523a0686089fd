/*
 * Fills the dependency fields of a BindingCoreFragment for any binding type B. Two providers are
 * stored at construction. injectMembers asks each for a value and writes the Android injector
 * through the DaggerFragment helper, then the appExecutors field, so both are set once it returns.
 */
package vn.solbetor.androidx.shared.screens.fragments;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class BindingCoreFragment_MembersInjector<B extends ViewDataBinding>
    implements MembersInjector<BindingCoreFragment<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BindingCoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BindingCoreFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BindingCoreFragment_MembersInjector<B>(
        androidInjectorProvider, appExecutorsProvider);
  }

  /**
   * Assigns the fragment's appExecutors field directly, which requires the field to be visible to
   * this package. Being static, it can be called with no injector instance.
   */
  public static <B extends ViewDataBinding> void injectAppExecutors(
      BindingCoreFragment<B> instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @Override
  public void injectMembers(BindingCoreFragment<B> instance) {
    // The providers are queried on every call, so sharing of values between fragments follows the
    // providers' scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
