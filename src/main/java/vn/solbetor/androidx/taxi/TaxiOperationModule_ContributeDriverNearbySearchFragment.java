/*
 * Makes DriverNearbySearchFragment injectable through Dagger Android by naming its subcomponent in
 * this module, which a parent component must include before the fragment can be injected.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbySearchFragment;

@Module(subcomponents = TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverNearbySearchFragment {

    /**
     * Private constructor plus abstract class means no instance ever exists; Dagger reads only the
     * annotation.
     */
    private TaxiOperationModule_ContributeDriverNearbySearchFragment() {
    }

    @Subcomponent
    public interface DriverNearbySearchFragmentSubcomponent extends AndroidInjector<DriverNearbySearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverNearbySearchFragment> {
        }
    }

}
