/*
 * Registers the Dagger subcomponent that injects a HomeEcoFragment, which an enclosing component
 * creates through the nested Factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.HomeEcoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeHomeFragment {
    private HomeFragmentModule_ContributeHomeFragment() {
    }

    /**
     * No modules here, so only inherited bindings are injected.
     */
    @Subcomponent
    public interface HomeEcoFragmentSubcomponent extends AndroidInjector<HomeEcoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeEcoFragment> {
        }
    }
}
