/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into RechargeActivity
 * through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent.class)
public abstract class MobileModule_ContributeRechargeActivity {
    /**
     * The private constructor blocks instantiation, so only the module's annotation is used.
     */
    private MobileModule_ContributeRechargeActivity() {
    }

    @Subcomponent
    public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
        /**
         * Dagger builds the subcomponent for each RechargeActivity instance through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RechargeActivity> {
        }
    }
}
