/*
 * Registers with Dagger a child subcomponent whose injector fills the injectable fields of
 * TicketSelectPaymentFragment using the parent component's bindings.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketSelectPaymentFragment {
  private TicketModule_ContributeTicketSelectPaymentFragment() {
  }

  @Subcomponent
  public interface TicketSelectPaymentFragmentSubcomponent extends AndroidInjector<TicketSelectPaymentFragment> {
    /**
     * Dagger generates this factory, and each create call makes a new subcomponent for the given
     * fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketSelectPaymentFragment> {
    }
  }
}
