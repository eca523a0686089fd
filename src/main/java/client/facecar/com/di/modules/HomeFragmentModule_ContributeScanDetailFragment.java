package client.facecar.com.di.modules;

import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The method is named ScanDetail but the injected type is the ticket ScanResultFragment. Bare subcomponent.
 */
@dagger.Module(subcomponents = HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeScanDetailFragment {
  private HomeFragmentModule_ContributeScanDetailFragment() {
  }

  @Subcomponent
  public interface ScanResultFragmentSubcomponent extends AndroidInjector<ScanResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanResultFragment> {
    }
  }
}
