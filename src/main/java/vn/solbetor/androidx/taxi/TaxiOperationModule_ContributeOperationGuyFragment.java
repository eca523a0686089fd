/*
 * Lets Dagger Android inject OperationGuyFragment by declaring a subcomponent for it here, which
 * becomes usable once a parent component includes this module.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment;

@Module(subcomponents = TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeOperationGuyFragment {

    private TaxiOperationModule_ContributeOperationGuyFragment() {
    }

    /**
     * Has no modules, so it resolves dependencies from its parent apart from the fragment itself.
     */
    @Subcomponent
    public interface OperationGuyFragmentSubcomponent extends AndroidInjector<OperationGuyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OperationGuyFragment> {
        }
    }

}
