/*
 * Adds to the installing Dagger component a child subcomponent whose injector targets
 * TicketPointsFragment, the type this module actually covers.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketPointsFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketDestinationFragment {
  private TicketModule_ContributeTicketDestinationFragment() {
  }

  @Subcomponent
  public interface TicketPointsFragmentSubcomponent extends AndroidInjector<TicketPointsFragment> {
    /**
     * create is called with the fragment to inject and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketPointsFragment> {
    }
  }
}
