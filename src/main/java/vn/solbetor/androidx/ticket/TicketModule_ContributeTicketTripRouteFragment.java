/*
 * Adds a child Dagger subcomponent that injects TicketRoutePricesFragment to any component
 * installing this module, and the class body holds nothing else.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketTripRouteFragment {
  /**
   * Blocks instantiation of this annotation-only holder.
   */
  private TicketModule_ContributeTicketTripRouteFragment() {
  }

  @Subcomponent
  public interface TicketRoutePricesFragmentSubcomponent extends AndroidInjector<TicketRoutePricesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketRoutePricesFragment> {
    }
  }
}
