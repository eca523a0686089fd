/*
 * Registers a Dagger subcomponent that performs members injection on a
 * TicketBookingDetailFragment, and installing this module makes that subcomponent a child of the
 * installing component.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketBookingDetailFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeFoodFragment {
  private TicketModule_ContributeFoodFragment() {
  }

  @Subcomponent
  public interface TicketBookingDetailFragmentSubcomponent extends AndroidInjector<TicketBookingDetailFragment> {
    /**
     * Dagger implements this factory; create takes the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketBookingDetailFragment> {
    }
  }
}
