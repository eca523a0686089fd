/*
 * Declares a Dagger subcomponent that injects dependencies into a BlockActivity. Naming it in
 * subcomponents lets any parent component that installs this module create that injector through
 * its Factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.BlockActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBlackListActivity {
    /**
     * Never called; the class is used only for its annotations.
     */
    private ActivityModule_ContributeBlackListActivity() {
    }

    @Subcomponent
    public interface BlockActivitySubcomponent extends AndroidInjector<BlockActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlockActivity> {
        }
    }
}
