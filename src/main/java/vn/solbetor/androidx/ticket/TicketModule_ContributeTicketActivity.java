/*
 * Declares a Dagger child subcomponent that injects a TicketActivity, and the module names nothing
 * else.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.activities.TicketActivity;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketActivity.TicketActivitySubcomponent.class
)
public abstract class TicketModule_ContributeTicketActivity {
  private TicketModule_ContributeTicketActivity() {
  }

  @Subcomponent
  public interface TicketActivitySubcomponent extends AndroidInjector<TicketActivity> {
    /**
     * create receives the activity and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketActivity> {
    }
  }
}
