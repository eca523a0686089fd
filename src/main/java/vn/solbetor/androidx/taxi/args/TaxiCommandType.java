/*
 * Restricts String values to five command types, each value identical to its constant's name; with
 * no @Retention, Java's default CLASS retention applies.
 */
package vn.solbetor.androidx.taxi.args;

import androidx.annotation.StringDef;

/**
 * Any new type constant must also be added to this list, or lint flags it as invalid.
 */
@StringDef({TaxiCommandType.TAXI_QUEUE_STATUS, TaxiCommandType.TAXI_ENQUEUE_REQUEST, TaxiCommandType.TAXI_DEQUEUE_REQUEST,
        TaxiCommandType.TAXI_ENQUEUE_INVITATION, TaxiCommandType.TAXI_QUEUE_CHANGED})
public @interface TaxiCommandType {
    String TAXI_QUEUE_STATUS = "TAXI_QUEUE_STATUS";
    String TAXI_ENQUEUE_REQUEST = "TAXI_ENQUEUE_REQUEST";
    String TAXI_DEQUEUE_REQUEST = "TAXI_DEQUEUE_REQUEST";
    String TAXI_ENQUEUE_INVITATION = "TAXI_ENQUEUE_INVITATION";
    String TAXI_QUEUE_CHANGED = "TAXI_QUEUE_CHANGED";
}
