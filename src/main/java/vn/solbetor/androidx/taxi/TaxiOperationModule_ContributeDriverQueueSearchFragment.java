/*
 * Registers DriverQueueSearchFragment with Dagger Android: the @Module annotation declares its
 * subcomponent, and a component that includes this module builds that subcomponent through the
 * Factory when the fragment is injected.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueSearchFragment;

@Module(subcomponents = TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverQueueSearchFragment {

    /**
     * Keeps the class uninstantiable; it exists only as an annotation holder.
     */
    private TaxiOperationModule_ContributeDriverQueueSearchFragment() {
    }

    @Subcomponent
    public interface DriverQueueSearchFragmentSubcomponent extends AndroidInjector<DriverQueueSearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverQueueSearchFragment> {
        }
    }

}
