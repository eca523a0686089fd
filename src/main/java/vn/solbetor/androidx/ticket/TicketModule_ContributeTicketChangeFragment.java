/*
 * Ties TicketChangeFragment injection into Dagger through a child subcomponent named in the module
 * annotation, which is all the class carries.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketChangeFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketChangeFragment {
  /**
   * Blocks instantiation, since Dagger reads only the annotation.
   */
  private TicketModule_ContributeTicketChangeFragment() {
  }

  @Subcomponent
  public interface TicketChangeFragmentSubcomponent extends AndroidInjector<TicketChangeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketChangeFragment> {
    }
  }
}
