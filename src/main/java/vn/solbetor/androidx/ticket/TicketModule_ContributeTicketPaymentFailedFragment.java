/*
 * Registers with Dagger a child subcomponent for injecting TicketPaymentFailedFragment, reachable
 * from whichever component installs this module.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFailedFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketPaymentFailedFragment {
  private TicketModule_ContributeTicketPaymentFailedFragment() {
  }

  /**
   * Extends AndroidInjector, so its one job is inject on a TicketPaymentFailedFragment, using
   * bindings from the parent component.
   */
  @Subcomponent
  public interface TicketPaymentFailedFragmentSubcomponent extends AndroidInjector<TicketPaymentFailedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketPaymentFailedFragment> {
    }
  }
}
