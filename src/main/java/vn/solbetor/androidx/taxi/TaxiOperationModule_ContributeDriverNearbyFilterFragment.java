/*
 * Registers DriverNearbyFilterFragment for Dagger Android member injection: a component that
 * includes this module can create the declared subcomponent and use it to fill the fragment's
 * injected fields.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFilterFragment;

@Module(subcomponents = TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverNearbyFilterFragment {

    private TaxiOperationModule_ContributeDriverNearbyFilterFragment() {
    }

    @Subcomponent
    public interface DriverNearbyFilterFragmentSubcomponent extends AndroidInjector<DriverNearbyFilterFragment> {
        /**
         * The Factory's create method takes the fragment instance and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverNearbyFilterFragment> {
        }
    }

}
