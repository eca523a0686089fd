/*
 * Registers OperationHomeFragment for Dagger Android member injection by naming its subcomponent,
 * which a component including this module creates through the Factory.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment;

@Module(subcomponents = TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeOperationHomeFragment {

    /**
     * Private and abstract, so Dagger uses only the annotation and no instance is made.
     */
    private TaxiOperationModule_ContributeOperationHomeFragment() {
    }

    @Subcomponent
    public interface OperationHomeFragmentSubcomponent extends AndroidInjector<OperationHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OperationHomeFragment> {
        }
    }

}
