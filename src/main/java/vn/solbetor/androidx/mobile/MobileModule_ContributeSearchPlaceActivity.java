/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into AddressActivity
 * through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.activities.AddressActivity;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.class)
public abstract class MobileModule_ContributeSearchPlaceActivity {
    /**
     * The private constructor blocks instantiation, so only the module's annotation is used.
     */
    private MobileModule_ContributeSearchPlaceActivity() {
    }

    @Subcomponent
    public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
        /**
         * Dagger builds the subcomponent for each AddressActivity instance through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressActivity> {
        }
    }
}
