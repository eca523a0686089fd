/*
 * Declares the Dagger subcomponent that injects an ExpressActivity, buildable through its Factory
 * by any component that installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.ExpressActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.class)
public abstract class ActivityModule_ContributeExpressActivity {

  private ActivityModule_ContributeExpressActivity() {
  }

  /**
   * ExpressFragmentModule's bindings are scoped to this subcomponent and anything beneath it, not
   * to the parent.
   */
  @Subcomponent(modules = ExpressFragmentModule.class)
  public interface ExpressActivitySubcomponent extends AndroidInjector<ExpressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressActivity> {}
  }

}
