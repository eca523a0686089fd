/*
 * Declares a Dagger module that registers one subcomponent, created by its AndroidInjector
 * factory, to inject members into ExtraServicesBSD; a private constructor blocks instances of the
 * abstract class.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD;

@Module(subcomponents = MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.class)
public abstract class MobileModule_ContributeExtraServiceBSDialog {
  private MobileModule_ContributeExtraServiceBSDialog() {}

  @Subcomponent
  public interface ExtraServicesBSDSubcomponent extends AndroidInjector<ExtraServicesBSD> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExtraServicesBSD> {}
  }
}
