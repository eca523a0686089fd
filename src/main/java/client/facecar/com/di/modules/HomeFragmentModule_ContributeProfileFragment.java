/*
 * Declares the Dagger subcomponent that injects HomeEcoProfileFragment, which an enclosing
 * component builds through its Factory once it installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.HomeEcoProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeProfileFragment {
    private HomeFragmentModule_ContributeProfileFragment() {
    }

    /**
     * Has no modules, so the fragment can be given only bindings that enclosing components supply.
     */
    @Subcomponent
    public interface HomeEcoProfileFragmentSubcomponent extends AndroidInjector<HomeEcoProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeEcoProfileFragment> {
        }
    }
}
