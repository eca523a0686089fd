/*
 * Names, in its module annotation, a child subcomponent whose injector handles
 * TicketPassengerFragment. Any Dagger component that installs this module gets that subcomponent.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketPassengerFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketPassengersFragment {
  private TicketModule_ContributeTicketPassengersFragment() {
  }

  @Subcomponent
  public interface TicketPassengerFragmentSubcomponent extends AndroidInjector<TicketPassengerFragment> {
    /**
     * create binds the passed fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketPassengerFragment> {
    }
  }
}
