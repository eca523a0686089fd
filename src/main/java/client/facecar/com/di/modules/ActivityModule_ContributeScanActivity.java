/*
 * Links ScanActivity from the vn.solbetor ticket package into this app's Dagger graph. It does so
 * through a subcomponent that the parent creates with the nested Factory.
 */
package client.facecar.com.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.activities.ScanActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.class)
public abstract class ActivityModule_ContributeScanActivity {

  private ActivityModule_ContributeScanActivity() {
  }

  /**
   * Reuses HomeFragmentModule, so its bindings are available within ScanActivity's subcomponent.
   */
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanActivity> {}
  }
}
