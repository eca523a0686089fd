/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into
 * RechargeMainFragment through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragment;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent.class)
public abstract class MobileModule_ContributeRechargeMainFragment {
    /**
     * The private constructor stops anyone instantiating the module, so only its annotation is
     * used.
     */
    private MobileModule_ContributeRechargeMainFragment() {
    }

    @Subcomponent
    public interface RechargeMainFragmentSubcomponent extends AndroidInjector<RechargeMainFragment> {
        /**
         * Dagger builds the subcomponent for a given RechargeMainFragment through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RechargeMainFragment> {
        }
    }
}
