/*
 * Dagger members injector for NotificationActivity that supplies only the Android injector
 * inherited from DaggerAppCompatActivity. No ViewModel factory or executors are set, and the
 * single provider is queried once per injectMembers call.
 */
package client.facecar.com.screens.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NotificationActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // The DaggerAppCompatActivity injector performs the assignment, so this class holds only the
    // provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
