/*
 * Declares a child Dagger subcomponent targeting TicketRouteStopFragment, so a component
 * installing this module can inject that fragment's members.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketRouteStopFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketPickupOfficeFragment {
  private TicketModule_ContributeTicketPickupOfficeFragment() {
  }

  @Subcomponent
  public interface TicketRouteStopFragmentSubcomponent extends AndroidInjector<TicketRouteStopFragment> {
    /**
     * Dagger supplies the implementation; create receives the fragment and hands back its
     * injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketRouteStopFragment> {
    }
  }
}
