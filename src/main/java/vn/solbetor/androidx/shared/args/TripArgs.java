package vn.solbetor.androidx.shared.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TripArgs.MIN_DISTANCE_CAN_START_TRIP, TripArgs.MIN_DISTANCE_TRIP_AVAILABLE, TripArgs.RECEIVE_BOOK_TIME_OUT})
@Retention(RetentionPolicy.SOURCE)
public @interface TripArgs {
    // Distances are in meters; RECEIVE_BOOK_TIME_OUT of 30000 ms is 30 seconds.
    int MIN_DISTANCE_CAN_START_TRIP = 500; // meter
    int MIN_DISTANCE_TRIP_AVAILABLE = 50; // meter
    int RECEIVE_BOOK_TIME_OUT = 30000; // time out for receive book offline in millisecond
}
