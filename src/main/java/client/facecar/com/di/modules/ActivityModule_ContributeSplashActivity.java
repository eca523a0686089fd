/*
 * Declares the Dagger subcomponent that injects SplashActivity, built through its Factory by a
 * parent component installing this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity {

  private ActivityModule_ContributeSplashActivity() {
  }

  /**
   * No modules here, so SplashActivity gets only bindings inherited from the parent.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }

}
