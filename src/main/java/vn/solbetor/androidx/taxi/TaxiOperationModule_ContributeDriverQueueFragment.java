/*
 * Provides the subcomponent that injects DriverQueueFragment; including this module in a parent
 * component adds the fragment to the set of types Dagger Android can inject.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueFragment;

@Module(subcomponents = TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverQueueFragment {

    private TaxiOperationModule_ContributeDriverQueueFragment() {
    }

    @Subcomponent
    public interface DriverQueueFragmentSubcomponent extends AndroidInjector<DriverQueueFragment> {
        /**
         * Creates the subcomponent from the fragment instance, which then becomes available as a
         * binding inside it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverQueueFragment> {
        }
    }

}
