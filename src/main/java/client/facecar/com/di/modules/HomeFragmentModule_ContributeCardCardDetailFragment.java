/*
 * Declares the Dagger subcomponent that injects a CardDetailFragment, created per instance through
 * the nested Factory once an enclosing component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.CardDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeCardCardDetailFragment {
    /**
     * Private so the module is never instantiated; only its annotations are used.
     */
    private HomeFragmentModule_ContributeCardCardDetailFragment() {
    }

    @Subcomponent
    public interface CardDetailFragmentSubcomponent extends AndroidInjector<CardDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardDetailFragment> {
        }
    }
}
