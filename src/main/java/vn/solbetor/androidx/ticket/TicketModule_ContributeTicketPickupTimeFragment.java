/*
 * Lists a subcomponent that injects TicketSchedulesFragment. Because it appears in subcomponents,
 * it becomes a child of any Dagger component that includes this module.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketSchedulesFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketPickupTimeFragment {
  /**
   * Private constructor keeps this annotation holder from being instantiated.
   */
  private TicketModule_ContributeTicketPickupTimeFragment() {
  }

  @Subcomponent
  public interface TicketSchedulesFragmentSubcomponent extends AndroidInjector<TicketSchedulesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketSchedulesFragment> {
    }
  }
}
