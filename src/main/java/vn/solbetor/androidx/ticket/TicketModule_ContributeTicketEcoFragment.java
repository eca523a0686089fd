/*
 * Declares the Dagger subcomponent used to inject TicketEcoFragment as a child of any component
 * that installs this module.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketEcoFragment {
  private TicketModule_ContributeTicketEcoFragment() {
  }

  @Subcomponent
  public interface TicketEcoFragmentSubcomponent extends AndroidInjector<TicketEcoFragment> {
    /**
     * Implemented by Dagger; create takes the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketEcoFragment> {
    }
  }
}
