/*
 * Registers with Dagger a subcomponent whose Factory builds an AndroidInjector for each
 * CardAddFragment, so dagger-android can fill its @Inject members from the parent graph.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.CardAddFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * CardAddFragment under CardManagerActivity. Bare subcomponent.
 */
@dagger.Module(subcomponents = NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.class)
public abstract class NapasFragmentModule_ContributeCardAddFragment {
  /**
   * Private, because the class only carries annotations.
   */
  private NapasFragmentModule_ContributeCardAddFragment() {
  }

  @Subcomponent
  public interface CardAddFragmentSubcomponent extends AndroidInjector<CardAddFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardAddFragment> {
    }
  }
}
