/*
 * Gives the installing Dagger component a child subcomponent for TicketPaymentFragment. Members
 * injection of that fragment runs through the injector returned by the nested Factory.
 */
package vn.solbetor.androidx.ticket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragment;

@dagger.Module(
    subcomponents = TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent.class
)
public abstract class TicketModule_ContributeTicketDetailInfoFragment {
  /**
   * Not meant to be instantiated.
   */
  private TicketModule_ContributeTicketDetailInfoFragment() {
  }

  @Subcomponent
  public interface TicketPaymentFragmentSubcomponent extends AndroidInjector<TicketPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TicketPaymentFragment> {
    }
  }
}
