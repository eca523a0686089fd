/*
 * Registers a child subcomponent under any Dagger component that installs this module, whose
 * injector fills the injectable fields of a TicketCalendarFragment from the parent's bindings.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketCalendarFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketCalendarFragment {
  private TicketModule_ContributeTicketCalendarFragment() {
  }

  @Subcomponent
  public interface TicketCalendarFragmentSubcomponent extends AndroidInjector<TicketCalendarFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketCalendarFragment> {
    }
  }
}
