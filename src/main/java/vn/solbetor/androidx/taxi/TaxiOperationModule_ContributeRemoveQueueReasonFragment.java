/*
 * Declares the subcomponent that injects RemoveQueueReasonFragment; a parent component that
 * includes this module uses the Factory to build the injector for the fragment.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment;

@Module(subcomponents = TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.class)
public abstract class TaxiOperationModule_ContributeRemoveQueueReasonFragment {

    private TaxiOperationModule_ContributeRemoveQueueReasonFragment() {
    }

    /**
     * Declares no modules, so the fragment's dependencies must be bound in the enclosing
     * component.
     */
    @Subcomponent
    public interface RemoveQueueReasonFragmentSubcomponent extends AndroidInjector<RemoveQueueReasonFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RemoveQueueReasonFragment> {
        }
    }

}
