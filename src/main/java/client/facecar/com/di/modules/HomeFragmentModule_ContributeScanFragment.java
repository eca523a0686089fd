package client.facecar.com.di.modules;

import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The ticket ScanFragment, bound for the activities that install HomeFragmentModule. Its subcomponent adds no modules.
 */
@dagger.Module(subcomponents = HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeScanFragment {
  private HomeFragmentModule_ContributeScanFragment() {
  }

  @Subcomponent
  public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanFragment> {
    }
  }
}
