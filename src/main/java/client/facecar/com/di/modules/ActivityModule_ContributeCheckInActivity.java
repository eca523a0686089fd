/*
 * Declares the Dagger subcomponent and factory used to inject dependencies into a CheckInActivity
 * when a parent component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.CheckInActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCheckInActivity {
    /**
     * Private so the module is never instantiated; it only carries annotations.
     */
    private ActivityModule_ContributeCheckInActivity() {
    }

    @Subcomponent
    public interface CheckInActivitySubcomponent extends AndroidInjector<CheckInActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckInActivity> {
        }
    }
}
