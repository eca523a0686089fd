/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into
 * RechargeConfirmFragment through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragment;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent.class)
public abstract class MobileModule_ContributeRechargeConfirmFragment {
    /**
     * The private constructor stops anyone instantiating the module, so only its annotation is
     * used.
     */
    private MobileModule_ContributeRechargeConfirmFragment() {
    }

    @Subcomponent
    public interface RechargeConfirmFragmentSubcomponent extends AndroidInjector<RechargeConfirmFragment> {
        /**
         * Dagger builds the subcomponent for a given RechargeConfirmFragment through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RechargeConfirmFragment> {
        }
    }
}
