/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into
 * RechargeVerifyFragment through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.RechargeVerifyFragment;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent.class)
public abstract class MobileModule_ContributeRechargeVerifyFragment {
    /**
     * The private constructor stops anyone instantiating the module, so only its annotation is
     * used.
     */
    private MobileModule_ContributeRechargeVerifyFragment() {
    }

    @Subcomponent
    public interface RechargeVerifyFragmentSubcomponent extends AndroidInjector<RechargeVerifyFragment> {
        /**
         * Dagger builds the subcomponent for a given RechargeVerifyFragment through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RechargeVerifyFragment> {
        }
    }
}
