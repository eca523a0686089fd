/*
 * Lists a Dagger subcomponent that injects members into a SupportFragment, so any component
 * installing this module becomes that subcomponent's parent.
 */
package vn.solbetor.androidx.support.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.support.screens.fragments.SupportFragment;

@dagger.Module(
    subcomponents = SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.class
)
public abstract class SupportModule_ContributeSupportDetailFragment {
  /**
   * The module only carries the subcomponent list, and the private constructor keeps it from being
   * instantiated.
   */
  private SupportModule_ContributeSupportDetailFragment() {}

  @Subcomponent
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
