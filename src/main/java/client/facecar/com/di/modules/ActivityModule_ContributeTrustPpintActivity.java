/*
 * Declares the Dagger subcomponent that injects a ScoreActivity, which a parent component
 * installing this module creates through the Factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.ScoreActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTrustPpintActivity {
    private ActivityModule_ContributeTrustPpintActivity() {
    }

    /**
     * HomeFragmentModule's bindings are visible only within ScoreActivity's subcomponent and
     * below.
     */
    @Subcomponent(modules = HomeFragmentModule.class)
    public interface ScoreActivitySubcomponent extends AndroidInjector<ScoreActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScoreActivity> {
        }
    }
}
