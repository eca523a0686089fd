/*
 * Wires DriverQueueActivity into Dagger Android injection: the module points at a subcomponent,
 * and the parent component uses its Factory to build an injector for each activity instance.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity;

@Module(subcomponents = TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverQueueActivity {

    private TaxiOperationModule_ContributeDriverQueueActivity() {
    }

    /**
     * Extending AndroidInjector gives the subcomponent an inject method that fills the activity's
     * annotated fields.
     */
    @Subcomponent
    public interface DriverQueueActivitySubcomponent extends AndroidInjector<DriverQueueActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverQueueActivity> {
        }
    }

}
