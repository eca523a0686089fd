/*
 * Declares a Dagger module whose only role is to register ImagePickerActivitySubcomponent, so
 * dagger.android can build an injector for ImagePickerActivity through its Factory.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity;

@dagger.Module(
    subcomponents = SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.class
)
public abstract class SharedModule_ContributeImagePickerActivity {
  /**
   * The private constructor keeps the abstract module from being instantiated; it serves only
   * through its annotations.
   */
  private SharedModule_ContributeImagePickerActivity() {
  }

  @Subcomponent
  public interface ImagePickerActivitySubcomponent extends AndroidInjector<ImagePickerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePickerActivity> {
    }
  }
}
