/*
 * Declares a Dagger module that registers a subcomponent which injects members into
 * CancelRequestFragment through AndroidInjector; the subcomponent is built by its nested Factory.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.CancelRequestFragment;

@Module(subcomponents = {TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.class})
public abstract class TaxiOperationModule_ContributeCancelRequestFragment {

    @Subcomponent
    public interface CancelRequestFragmentSubcomponent extends AndroidInjector<CancelRequestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CancelRequestFragment> {
        }
    }

    // The private constructor and the abstract class keep the module from being instantiated.
    private TaxiOperationModule_ContributeCancelRequestFragment() {
    }
}
