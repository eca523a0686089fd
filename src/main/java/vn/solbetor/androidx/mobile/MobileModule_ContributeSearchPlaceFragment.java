/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into
 * AddressBookmarkFragment through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.class)
public abstract class MobileModule_ContributeSearchPlaceFragment {
    /**
     * The private constructor stops anyone instantiating the module, so only its annotation is
     * used.
     */
    private MobileModule_ContributeSearchPlaceFragment() {
    }

    @Subcomponent
    public interface AddressBookmarkFragmentSubcomponent extends AndroidInjector<AddressBookmarkFragment> {
        /**
         * Dagger builds the subcomponent for a given AddressBookmarkFragment through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressBookmarkFragment> {
        }
    }
}
