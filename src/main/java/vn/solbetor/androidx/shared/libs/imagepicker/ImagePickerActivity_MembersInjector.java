/*
 * Fills the injected fields of an ImagePickerActivity from two providers, one for the dispatching
 * Android injector and one for AppExecutors. Each injectMembers call pulls values from the
 * providers at that moment and hands them to the static injectors of the activity's superclasses.
 */
package vn.solbetor.androidx.shared.libs.imagepicker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ImagePickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * The providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ImagePickerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ImagePickerActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    // Superclass fields are set in hierarchy order: first DaggerAppCompatActivity's
    // androidInjector, then BindingCoreActivity's appExecutors.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
