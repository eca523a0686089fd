/*
 * Lists one subcomponent for Dagger, so a component installing this module can build an injector
 * for TicketCancelFragment.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketCancelFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketCancelFragment {
  private TicketModule_ContributeTicketCancelFragment() {
  }

  @Subcomponent
  public interface TicketCancelFragmentSubcomponent extends AndroidInjector<TicketCancelFragment> {
    /**
     * Dagger generates the implementation, and each create call binds the given fragment and
     * yields a new injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketCancelFragment> {
    }
  }
}
