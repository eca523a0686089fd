/*
 * Lets Dagger Android inject DriverNearbyActivity: the module names a subcomponent whose injector
 * fills the activity's @Inject members, and a parent component that includes this module builds it
 * through the Factory.
 */
package vn.solbetor.androidx.taxi;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity;

@Module(subcomponents = TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.class)
public abstract class TaxiOperationModule_ContributeDriverNearbyActivity {

    private TaxiOperationModule_ContributeDriverNearbyActivity() {
    }

    @Subcomponent
    public interface DriverNearbyActivitySubcomponent extends AndroidInjector<DriverNearbyActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverNearbyActivity> {
        }
    }

}
