/*
 * Declares the Dagger subcomponent that injects OperationMainActivity, creatable through its
 * Factory by a component that installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.OperationMainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOperationMainActivity {

  private ActivityModule_ContributeOperationMainActivity() {
  }

  /**
   * HomeFragmentModule is also installed in other activity subcomponents here; each subcomponent
   * gets its own copy of those bindings.
   */
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface OperationMainActivitySubcomponent extends AndroidInjector<OperationMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OperationMainActivity> {}
  }

}
