/*
 * Declares a Dagger subcomponent that injects ExpressSenderInfoFragment, built through its Factory
 * by a component that installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.ExpressSenderInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExpressFragmentModule_ContributeExpressPickupInfoFragment.ExpressSenderInfoFragmentSubcomponent.class)
public abstract class ExpressFragmentModule_ContributeExpressPickupInfoFragment {
  private ExpressFragmentModule_ContributeExpressPickupInfoFragment() {
  }

  /**
   * The module says PickupInfo, but the injected type is ExpressSenderInfoFragment.
   */
  @Subcomponent
  public interface ExpressSenderInfoFragmentSubcomponent extends AndroidInjector<ExpressSenderInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressSenderInfoFragment> {}
  }
}
