/*
 * Declares the injector subcomponent for OperationHistoryFragment; a parent component that
 * includes this module can build it through the Factory and fill the fragment's @Inject fields.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.OperationHistoryFragment;

@Module(subcomponents = TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeOperationHistoryFragment {

    private TaxiOperationModule_ContributeOperationHistoryFragment() {
    }

    /**
     * Each injection creates a subcomponent through the Factory, bound to the one fragment
     * instance passed in.
     */
    @Subcomponent
    public interface OperationHistoryFragmentSubcomponent extends AndroidInjector<OperationHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OperationHistoryFragment> {
        }
    }

}
