/*
 * Lists a Dagger subcomponent that injects members into a SupportCreatorFragment, so any component
 * installing this module becomes that subcomponent's parent.
 */
package vn.solbetor.androidx.support.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment;

@dagger.Module(
    subcomponents = SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.class
)
public abstract class SupportModule_ContributeSupportRequestFragment {
  private SupportModule_ContributeSupportRequestFragment() {}

  @Subcomponent
  public interface SupportCreatorFragmentSubcomponent extends AndroidInjector<SupportCreatorFragment> {
    /**
     * Dagger implements this factory, and each create call yields the injector for one
     * SupportCreatorFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportCreatorFragment> {}
  }
}
