/*
 * Source-retained IntDef of driver availability states; -1 lies outside the 0, 10, 20 steps, so
 * the unknown state never collides with a real one.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({DriverStatusCode.DriverStatusUnknown, DriverStatusCode.DriverStatusUnReady, DriverStatusCode.DriverStatusReady, DriverStatusCode.DriverStatusBusy})
@Retention(RetentionPolicy.SOURCE)
public @interface DriverStatusCode {
    int DriverStatusUnknown = -1;
    int DriverStatusUnReady = 0;
    int DriverStatusReady = 10;
    int DriverStatusBusy = 20;
}
