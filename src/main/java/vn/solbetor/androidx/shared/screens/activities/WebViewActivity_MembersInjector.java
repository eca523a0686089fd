/*
 * Fills a WebViewActivity's dependencies using two stored providers. Each injectMembers call
 * fetches a value from each provider: the Android injector goes through the
 * DaggerAppCompatActivity helper, and the AppExecutors goes through BindingCoreActivity's setter.
 */
package vn.solbetor.androidx.shared.screens.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This reuses the base injector's setter because appExecutors belongs to BindingCoreActivity,
    // so a change to that field's name or type touches this call too.
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
