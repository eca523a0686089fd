/*
 * Dagger members injector for PromotionActivity that sets only the Android injector inherited from
 * DaggerAppCompatActivity. It takes one value from its provider each time injectMembers runs, and
 * it supplies no ViewModel factory or executors.
 */
package client.facecar.com.screens.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PromotionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PromotionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PromotionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PromotionActivity instance) {
    // The base class's injector does the assignment, so this class only forwards the provided
    // value.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
