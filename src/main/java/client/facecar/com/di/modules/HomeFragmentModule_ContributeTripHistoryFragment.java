/*
 * Registers with Dagger a subcomponent whose Factory builds an AndroidInjector for each
 * HomeEcoHistoriesFragment instance, which fills that fragment's @Inject members from the parent
 * graph.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The method is named TripHistory; the injected type is HomeEcoHistoriesFragment. Bare subcomponent.
 */
@dagger.Module(subcomponents = HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeTripHistoryFragment {
  /**
   * Never instantiated: Dagger only reads the annotations.
   */
  private HomeFragmentModule_ContributeTripHistoryFragment() {
  }

  @Subcomponent
  public interface HomeEcoHistoriesFragmentSubcomponent extends AndroidInjector<HomeEcoHistoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeEcoHistoriesFragment> {
    }
  }
}
