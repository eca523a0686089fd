/*
 * Fills an ImagesActivity's dependencies from two providers kept since construction. injectMembers
 * sets the Android injector through the DaggerAppCompatActivity helper, then the AppExecutors
 * inherited from BindingCoreActivity, so both fields are set once it returns.
 */
package vn.solbetor.androidx.shared.screens.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ImagesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ImagesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ImagesActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ImagesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The activity is passed as a BindingCoreActivity, so the field is written by the base
    // injector's static setter rather than by code in this class.
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
