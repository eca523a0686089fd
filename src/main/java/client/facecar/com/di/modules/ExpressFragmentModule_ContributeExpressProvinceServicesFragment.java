/*
 * Registers a Dagger subcomponent that injects ExpressProvinceServicesFragments, creatable through
 * its Factory by any component installing this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExpressFragmentModule_ContributeExpressProvinceServicesFragment.ExpressProvinceServicesFragmentsSubcomponent.class)
public abstract class ExpressFragmentModule_ContributeExpressProvinceServicesFragment {
  private ExpressFragmentModule_ContributeExpressProvinceServicesFragment() {
  }

  /**
   * The injected class name ends in a plural Fragments, and the subcomponent name follows it
   * exactly.
   */
  @Subcomponent
  public interface ExpressProvinceServicesFragmentsSubcomponent extends AndroidInjector<ExpressProvinceServicesFragments> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressProvinceServicesFragments> {}
  }
}
