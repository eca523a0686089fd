/*
 * Makes an injector for TicketsFragment available as a child subcomponent of whatever Dagger
 * component installs this module.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeListTicketFragment {
  /**
   * Private, so the class serves only as an annotation holder and cannot be instantiated.
   */
  private TicketModule_ContributeListTicketFragment() {
  }

  @Subcomponent
  public interface TicketsFragmentSubcomponent extends AndroidInjector<TicketsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketsFragment> {
    }
  }
}
