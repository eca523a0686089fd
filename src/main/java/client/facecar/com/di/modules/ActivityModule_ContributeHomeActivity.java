/*
 * Provides the Dagger subcomponent that injects MainActivity, created by the parent component
 * through the nested Factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHomeActivity {

  private ActivityModule_ContributeHomeActivity() {
  }

  /**
   * Installing HomeFragmentModule here puts its bindings inside MainActivity's subcomponent only.
   */
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }

}
