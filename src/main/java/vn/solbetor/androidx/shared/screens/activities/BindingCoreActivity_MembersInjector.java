/*
 * Fills the dependency fields of a BindingCoreActivity for any binding type B. The constructor, or
 * create, stores two providers. injectMembers then pulls one value from each and writes it into
 * the activity: first the Android injector through the DaggerAppCompatActivity helper, then the
 * appExecutors field.
 */
package vn.solbetor.androidx.shared.screens.activities;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class BindingCoreActivity_MembersInjector<B extends ViewDataBinding>
    implements MembersInjector<BindingCoreActivity<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BindingCoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BindingCoreActivity<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BindingCoreActivity_MembersInjector<B>(
        androidInjectorProvider, appExecutorsProvider);
  }

  /**
   * Writes straight to the activity's appExecutors field, so that field must stay visible to this
   * package. Being static, it is reused by the ImagesActivity and WebViewActivity injectors.
   */
  public static <B extends ViewDataBinding> void injectAppExecutors(
      BindingCoreActivity<B> instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @Override
  public void injectMembers(BindingCoreActivity<B> instance) {
    // Each call asks the providers again, so whether activities share one instance depends on the
    // provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
