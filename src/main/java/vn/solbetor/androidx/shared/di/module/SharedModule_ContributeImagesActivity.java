/*
 * Declares a Dagger module that registers ImagesActivitySubcomponent, letting dagger.android
 * create an ImagesActivity injector through the nested Factory.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.shared.screens.activities.ImagesActivity;

@dagger.Module(
    subcomponents = SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.class
)
public abstract class SharedModule_ContributeImagesActivity {
  /**
   * The private constructor blocks instantiation, because only the module's annotations are used.
   */
  private SharedModule_ContributeImagesActivity() {
  }

  @Subcomponent
  public interface ImagesActivitySubcomponent extends AndroidInjector<ImagesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagesActivity> {
    }
  }
}
