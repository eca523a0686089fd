/*
 * Lists a Dagger subcomponent that injects members into a SupportTopicsFragment, so any component
 * installing this module becomes that subcomponent's parent.
 */
package vn.solbetor.androidx.support.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment;

@dagger.Module(
    subcomponents = SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.class
)
public abstract class SupportModule_ContributeSupportHomeFragment {
  private SupportModule_ContributeSupportHomeFragment() {}

  @Subcomponent
  public interface SupportTopicsFragmentSubcomponent extends AndroidInjector<SupportTopicsFragment> {
    /**
     * Dagger implements this factory, and each create call yields the injector for one fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportTopicsFragment> {}
  }
}
