package client.facecar.com.di.modules;

import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The injected type is HomeEcoVATOPayFragment. Each fragment instance gets a fresh subcomponent with no added modules.
 */
@dagger.Module(subcomponents = HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.class)
public abstract class HomeFragmentModule_ContributeVATOPayFragment {
  private HomeFragmentModule_ContributeVATOPayFragment() {
  }

  @Subcomponent
  public interface HomeEcoVATOPayFragmentSubcomponent extends AndroidInjector<HomeEcoVATOPayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeEcoVATOPayFragment> {
    }
  }
}
