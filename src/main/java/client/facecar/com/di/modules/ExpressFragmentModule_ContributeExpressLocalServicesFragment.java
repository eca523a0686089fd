/*
 * Registers a Dagger subcomponent that injects ExpressLocalServicesFragment, creatable through its
 * Factory by whichever component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.ExpressLocalServicesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExpressFragmentModule_ContributeExpressLocalServicesFragment.ExpressLocalServicesFragmentSubcomponent.class)
public abstract class ExpressFragmentModule_ContributeExpressLocalServicesFragment {
  private ExpressFragmentModule_ContributeExpressLocalServicesFragment() {
  }

  /**
   * No modules of its own, so only inherited bindings reach the fragment.
   */
  @Subcomponent
  public interface ExpressLocalServicesFragmentSubcomponent extends AndroidInjector<ExpressLocalServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressLocalServicesFragment> {}
  }
}
