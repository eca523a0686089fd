/*
 * Lint restricts annotated Strings to these seven values, and with no @Retention the annotation
 * gets Java's default CLASS retention.
 */
package vn.solbetor.androidx.taxi.args;

import androidx.annotation.StringDef;

/**
 * Define taxi status
 */
@StringDef({TaxiStationStatus.TAXI_NEW, TaxiStationStatus.TAXI_APPROVE, TaxiStationStatus.TAXI_REJECT, TaxiStationStatus.TAXI_READY,
        TaxiStationStatus.TAXI_TIMEOUT, TaxiStationStatus.TAXI_UNKNOWN, TaxiStationStatus.TAXI_WAITING})
public @interface TaxiStationStatus {
    String TAXI_NEW = "NEW";
    String TAXI_APPROVE = "APPROVE";
    String TAXI_REJECT = "REJECT";
    String TAXI_READY = "READY";
    String TAXI_TIMEOUT = "TIMEOUT";
    String TAXI_UNKNOWN = "UNKNOWN";
    // "WAIT" differs from OperationStatus.DRIVER_WAITING's "WAITING", so a status string from one
    // set won't equal the other.
    String TAXI_WAITING = "WAIT";
}
