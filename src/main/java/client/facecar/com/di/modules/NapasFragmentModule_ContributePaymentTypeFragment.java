/*
 * Registers with Dagger a subcomponent whose Factory builds an AndroidInjector for each
 * PaymentsFragment, letting dagger-android inject it with the parent component's bindings.
 */
package client.facecar.com.di.modules;

import client.facecar.com.ui.booking.footer.PaymentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The method is named PaymentTypeFragment; the injected type is PaymentsFragment from ui.booking.footer.
 */
@dagger.Module(subcomponents = NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent.class)
public abstract class NapasFragmentModule_ContributePaymentTypeFragment {
  /**
   * Private, since Dagger only reads this class's annotations.
   */
  private NapasFragmentModule_ContributePaymentTypeFragment() {
  }

  @Subcomponent
  public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsFragment> {
    }
  }
}
