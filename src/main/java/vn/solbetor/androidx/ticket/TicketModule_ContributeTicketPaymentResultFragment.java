/*
 * Makes the installing Dagger component the parent of a subcomponent that injects
 * TicketPaymentSuccessFragment. The nested Factory is how that subcomponent gets created.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentSuccessFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketPaymentResultFragment {
  /**
   * Only the annotation matters, so construction is blocked.
   */
  private TicketModule_ContributeTicketPaymentResultFragment() {
  }

  @Subcomponent
  public interface TicketPaymentSuccessFragmentSubcomponent extends AndroidInjector<TicketPaymentSuccessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketPaymentSuccessFragment> {
    }
  }
}
