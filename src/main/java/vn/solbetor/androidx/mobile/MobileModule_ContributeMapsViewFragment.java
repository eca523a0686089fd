/*
 * Declares a Dagger module that registers one subcomponent, made by its AndroidInjector factory,
 * to inject members into AddressMapsFragment; a private constructor blocks instances of the
 * abstract class.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment;

@Module(subcomponents = MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.class)
public abstract class MobileModule_ContributeMapsViewFragment {
  private MobileModule_ContributeMapsViewFragment() {}

  @Subcomponent
  public interface AddressMapsFragmentSubcomponent extends AndroidInjector<AddressMapsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressMapsFragment> {}
  }
}
