/*
 * Declares the Dagger subcomponent and factory that inject ExpressHomeFragment once an enclosing
 * component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.ExpressHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent.class)
public abstract class ExpressFragmentModule_ContributeExpressHomeFragment {
  private ExpressFragmentModule_ContributeExpressHomeFragment() {
  }

  /**
   * Adds no modules; every binding comes from the enclosing components.
   */
  @Subcomponent
  public interface ExpressHomeFragmentSubcomponent extends AndroidInjector<ExpressHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressHomeFragment> {}
  }
}
