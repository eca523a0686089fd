/*
 * Declares the subcomponent that injects DriverNearbyFragment; the binding exists only in
 * components that list this module among their modules.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFragment;

@Module(subcomponents = TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverNearbyFragment {

    private TaxiOperationModule_ContributeDriverNearbyFragment() {
    }

    /**
     * Declares no modules of its own, so apart from the fragment instance every dependency must
     * come from the enclosing component.
     */
    @Subcomponent
    public interface DriverNearbyFragmentSubcomponent extends AndroidInjector<DriverNearbyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverNearbyFragment> {
        }
    }

}
