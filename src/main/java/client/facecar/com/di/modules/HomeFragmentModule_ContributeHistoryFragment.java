/*
 * Declares the Dagger subcomponent that injects HomeEcoHistoryFragment, created through its
 * Factory by a component that installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeHistoryFragment {
    private HomeFragmentModule_ContributeHistoryFragment() {
    }

    /**
     * The module name says History; the injected type is HomeEcoHistoryFragment.
     */
    @Subcomponent
    public interface HomeEcoHistoryFragmentSubcomponent extends AndroidInjector<HomeEcoHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeEcoHistoryFragment> {
        }
    }
}
