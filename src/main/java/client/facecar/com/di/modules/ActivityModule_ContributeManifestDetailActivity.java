/*
 * Declares a Dagger subcomponent that injects ManifestActivity from the notification UI package. A
 * parent component installing this module can create it through the Factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.ui.notification.ManifestActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManifestDetailActivity {

  private ActivityModule_ContributeManifestDetailActivity() {
  }

  /**
   * Adds no modules, so ManifestActivity receives only bindings inherited from the parent
   * component.
   */
  @Subcomponent
  public interface ManifestActivitySubcomponent extends AndroidInjector<ManifestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManifestActivity> {}
  }
}
