/*
 * Connects DriverPickActivity, which lives in the separate vn.solbetor taxi package, to this app's
 * Dagger graph. It does so through a subcomponent that a parent component can create with the
 * Factory.
 */
package client.facecar.com.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDriverPickActivity {
    private ActivityModule_ContributeDriverPickActivity() {
    }

    @Subcomponent
    public interface DriverPickActivitySubcomponent extends AndroidInjector<DriverPickActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverPickActivity> {
        }
    }
}
