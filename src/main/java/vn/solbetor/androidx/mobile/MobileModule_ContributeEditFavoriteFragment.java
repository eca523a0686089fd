/*
 * Declares a Dagger module holding one subcomponent, built by its AndroidInjector factory, that
 * performs member injection on AddressEditFavoriteFragment; the private constructor means the
 * abstract class is never instantiated.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment;

@Module(subcomponents = MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.class)
public abstract class MobileModule_ContributeEditFavoriteFragment {
  private MobileModule_ContributeEditFavoriteFragment() {}

  @Subcomponent
  public interface AddressEditFavoriteFragmentSubcomponent extends AndroidInjector<AddressEditFavoriteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressEditFavoriteFragment> {}
  }
}
