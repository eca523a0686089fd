/*
 * Lets a parent component that installs this module build a member injector for
 * BookingOrderActivity, through the nested subcomponent and its factory.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.BookingOrderActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBookingOrderActivity {
    private ActivityModule_ContributeBookingOrderActivity() {
    }

    @Subcomponent
    public interface BookingOrderActivitySubcomponent extends AndroidInjector<BookingOrderActivity> {
        /**
         * Dagger implements this factory; create takes the BookingOrderActivity instance that the
         * resulting injector will then fill.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingOrderActivity> {
        }
    }
}
