/*
 * Registers the Dagger subcomponent that injects PaymentsFragment from the booking footer UI
 * package. Any component installing this module creates it through the Factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.ui.booking.footer.PaymentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributePaymentsFragment {
    private HomeFragmentModule_ContributePaymentsFragment() {
    }

    /**
     * No modules, so PaymentsFragment receives only bindings inherited from above.
     */
    @Subcomponent
    public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentsFragment> {
        }
    }
}
