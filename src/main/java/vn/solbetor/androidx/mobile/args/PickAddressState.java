/*
 * Source-retained IntDef for which address is being picked: trip or delivery, each with a pick-up
 * and a destination, coded 0 to 3, plus -1 for UNKNOWN.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PickAddressState.UNKNOWN, PickAddressState.TRIP_PICK_UP, PickAddressState.TRIP_DESTINATION, PickAddressState.DELIVERY_PICK_UP, PickAddressState.DELIVERY_DESTINATION})
public @interface PickAddressState {
    int UNKNOWN = -1;
    int TRIP_PICK_UP = 0;
    int TRIP_DESTINATION = 1;
    int DELIVERY_PICK_UP = 2;
    int DELIVERY_DESTINATION = 3;
}
