/*
 * Declares the Dagger subcomponent that injects a BookingInfoBSD dialog, created through its
 * Factory by any component that installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.dialogs.BookingInfoBSD;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent.class)
public abstract class ExpressFragmentModule_ContributeBookingInfoBSD {
  private ExpressFragmentModule_ContributeBookingInfoBSD() {
  }

  /**
   * Has no modules, so the dialog receives only bindings from enclosing components.
   */
  @Subcomponent
  public interface BookingInfoBSDSubcomponent extends AndroidInjector<BookingInfoBSD> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingInfoBSD> {}
  }
}
