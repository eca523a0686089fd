/*
 * Makes OperationProfileFragment injectable through Dagger Android: the module declares its
 * subcomponent, and any component that includes the module can create it to inject the fragment.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.OperationProfileFragment;

@Module(subcomponents = TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeOperationProfileFragment {

    private TaxiOperationModule_ContributeOperationProfileFragment() {
    }

    @Subcomponent
    public interface OperationProfileFragmentSubcomponent extends AndroidInjector<OperationProfileFragment> {
        /**
         * Takes the fragment instance and returns an AndroidInjector whose inject call populates
         * that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OperationProfileFragment> {
        }
    }

}
