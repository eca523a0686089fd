/*
 * Lists a Dagger subcomponent that injects members into a SupportActivity, so any component
 * installing this module becomes that subcomponent's parent.
 */
package vn.solbetor.androidx.support.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.support.screens.activities.SupportActivity;

@dagger.Module(
    subcomponents = SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.class
)
public abstract class SupportModule_ContributeSupportActivity {
  private SupportModule_ContributeSupportActivity() {}

  @Subcomponent
  public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {
    /**
     * Dagger implements this factory, and each create call builds the injector for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportActivity> {}
  }
}
