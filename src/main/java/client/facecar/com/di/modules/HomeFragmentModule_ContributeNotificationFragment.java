/*
 * Declares a Dagger subcomponent that injects HomeEcoNotificationFragment, made creatable through
 * its Factory by any component installing this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.HomeEcoNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeNotificationFragment {
    private HomeFragmentModule_ContributeNotificationFragment() {
    }

    /**
     * Adds no bindings of its own; the fragment relies entirely on enclosing components.
     */
    @Subcomponent
    public interface HomeEcoNotificationFragmentSubcomponent extends AndroidInjector<HomeEcoNotificationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeEcoNotificationFragment> {
        }
    }
}
