/*
 * Fills a CoreActivity's only injected dependency, its Android injector. The provider is stored at
 * construction, and each injectMembers call asks it for a value and hands that value to the
 * DaggerAppCompatActivity helper, which sets the field.
 */
package vn.solbetor.androidx.shared.screens.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CoreActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CoreActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
