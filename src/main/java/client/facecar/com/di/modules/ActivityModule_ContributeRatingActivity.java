/*
 * Declares the Dagger subcomponent and factory that inject a RatingActivity once a parent
 * component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.RatingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRatingActivity {

  /**
   * Private so the class is never instantiated; only its annotations matter.
   */
  private ActivityModule_ContributeRatingActivity() {
  }

  @Subcomponent
  public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingActivity> {}
  }
}
