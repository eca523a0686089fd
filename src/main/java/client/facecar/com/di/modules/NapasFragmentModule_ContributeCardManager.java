/*
 * Registers with Dagger a subcomponent whose Factory creates an AndroidInjector per
 * CardManagerFragment instance, which injects the fragment's @Inject members using the parent
 * component's bindings.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.CardManagerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The method is named CardManager; the injected type is CardManagerFragment. Bare subcomponent.
 */
@dagger.Module(subcomponents = NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent.class)
public abstract class NapasFragmentModule_ContributeCardManager {
  /**
   * Never instantiated; only the annotations are used.
   */
  private NapasFragmentModule_ContributeCardManager() {
  }

  @Subcomponent
  public interface CardManagerFragmentSubcomponent extends AndroidInjector<CardManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardManagerFragment> {
    }
  }
}
