/*
 * Declares a Dagger module whose only content is a subcomponent that injects members into
 * AddressFavoriteFragment through its AndroidInjector factory; the private constructor keeps the
 * abstract class from being instantiated.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment;

@Module(subcomponents = MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.class)
public abstract class MobileModule_ContributeAddressFavoriteFragment {
  private MobileModule_ContributeAddressFavoriteFragment() {}

  @Subcomponent
  public interface AddressFavoriteFragmentSubcomponent extends AndroidInjector<AddressFavoriteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressFavoriteFragment> {}
  }
}
