/*
 * Registers a Dagger subcomponent that injects CardManagerFragment, built by its Factory once an
 * enclosing component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.CardManagerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeCardManagerFragment {
    private HomeFragmentModule_ContributeCardManagerFragment() {}

    /**
     * Adds no modules, so the fragment sees only bindings from enclosing components.
     */
    @Subcomponent
    public interface CardManagerFragmentSubcomponent extends AndroidInjector<CardManagerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardManagerFragment> {
        }
    }
}
