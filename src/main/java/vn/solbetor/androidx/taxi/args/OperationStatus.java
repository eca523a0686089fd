package vn.solbetor.androidx.taxi.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allows only "READY" or "WAITING"; DRIVER_WAITING differs from TaxiStationStatus.TAXI_WAITING,
 * which is "WAIT", so the two sets can't be compared directly.
 */
@StringDef({OperationStatus.DRIVER_READY, OperationStatus.DRIVER_WAITING})
@Retention(RetentionPolicy.SOURCE)
public @interface OperationStatus {
    String DRIVER_READY = "READY";
    String DRIVER_WAITING = "WAITING";
}
