/*
 * Gives any Dagger component that installs this module a child subcomponent for injecting the
 * members of TicketSeatsFragment.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketSeatsFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketSeatFragment {
  private TicketModule_ContributeTicketSeatFragment() {
  }

  @Subcomponent
  public interface TicketSeatsFragmentSubcomponent extends AndroidInjector<TicketSeatsFragment> {
    /**
     * create takes the fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketSeatsFragment> {
    }
  }
}
