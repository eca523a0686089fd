/*
 * Lists a Dagger subcomponent that injects members into a SupportsFragment, so any component
 * installing this module becomes that subcomponent's parent.
 */
package vn.solbetor.androidx.support.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.support.screens.fragments.SupportsFragment;

@dagger.Module(
    subcomponents = SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.class
)
public abstract class SupportModule_ContributeSupportListFragment {
  private SupportModule_ContributeSupportListFragment() {}

  @Subcomponent
  public interface SupportsFragmentSubcomponent extends AndroidInjector<SupportsFragment> {
    /**
     * Dagger implements this factory, and each create call yields the injector for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportsFragment> {}
  }
}
