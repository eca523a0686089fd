package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.CardDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * CardDetailFragment under CardManagerActivity; the same type is also bound in HomeFragmentModule, never in the same activity.
 */
@dagger.Module(subcomponents = NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent.class)
public abstract class NapasFragmentModule_ContributeCardDetailFragment {
  private NapasFragmentModule_ContributeCardDetailFragment() {
  }

  @Subcomponent
  public interface CardDetailFragmentSubcomponent extends AndroidInjector<CardDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardDetailFragment> {
    }
  }
}
