/*
 * Registers a Dagger subcomponent that injects ExpressReceiveInfoFragment, made creatable through
 * its Factory by any component installing this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExpressFragmentModule_ContributeExpressDropinfoFragment.ExpressReceiveInfoFragmentSubcomponent.class)
public abstract class ExpressFragmentModule_ContributeExpressDropinfoFragment {
  private ExpressFragmentModule_ContributeExpressDropinfoFragment() {
  }

  /**
   * The module is named Dropinfo, while the injected type is ExpressReceiveInfoFragment.
   */
  @Subcomponent
  public interface ExpressReceiveInfoFragmentSubcomponent extends AndroidInjector<ExpressReceiveInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressReceiveInfoFragment> {}
  }
}
