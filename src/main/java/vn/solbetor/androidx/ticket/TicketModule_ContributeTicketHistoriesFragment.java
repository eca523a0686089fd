/*
 * Contributes one child subcomponent to the installing Dagger component, letting it build an
 * injector that fills the injectable fields of a TicketHistoriesFragment.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketHistoriesFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketHistoriesFragment {
  /**
   * Private, because Dagger reads the class only for its annotation.
   */
  private TicketModule_ContributeTicketHistoriesFragment() {
  }

  @Subcomponent
  public interface TicketHistoriesFragmentSubcomponent extends AndroidInjector<TicketHistoriesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketHistoriesFragment> {
    }
  }
}
