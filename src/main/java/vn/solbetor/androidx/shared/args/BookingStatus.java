/*
 * Source-retained IntDef of booking status codes; lint accepts only the fourteen constants in the
 * list where @BookingStatus marks an int. All eighteen values are distinct, from 11 up to 111, so
 * a status held as an int can be compared directly against these names.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({BookingStatus.BookStatusClientTimeout, BookingStatus.BookStatusClientAgreed, BookingStatus.BookStatusClientCancelInBook, BookingStatus.BookStatusDriverCancelInBook, BookingStatus.BookStatusDriverMissing, BookingStatus.BookStatusCompleted,
        BookingStatus.BookStatusClientCancelIntrip, BookingStatus.BookStatusDeliveryFailed, BookingStatus.BookStatusStarted, BookingStatus.BookStatusPackageReceived, BookingStatus.BookStatusClientCreateBook, BookingStatus.BookStatusAdminCancel,
        BookingStatus.BookStatusDriverTrick, BookingStatus.BookStatusDriverCancelIntrip})
@Retention(RetentionPolicy.SOURCE)
public @interface BookingStatus {
    // Constants sharing a name prefix share a tens digit, for example client cancels at 31 to 33
    // and driver outcomes at 41 to 46, so codes are declared out of numeric order.
    int BookStatusClientTimeout = 31;
    int BookStatusClientAgreed = 13;
    int BookStatusClientCancelInBook = 32;
    int BookStatusDriverCancelInBook = 41;
    int BookStatusDriverMissing = 43;
    int BookStatusCompleted = 21;
    int BookStatusClientCancelIntrip = 33;
    int BookStatusDeliveryFailed = 22;
    int BookStatusStarted = 14;
    int BookStatusPackageReceived = 15;
    int BookStatusClientCreateBook = 11;
    int BookStatusAdminCancel = 51;

    int BookStatusDriverTrick = 46;
    int BookStatusDriverCancelIntrip = 45;
    // DriverDontEnoughMoney, DriverAccepted, DriverBusyInAnotherTrip and DriverNotifyTripAllow are
    // not in the @IntDef list, so lint flags them where @BookingStatus is required, though they
    // compile as plain ints.
    int BookStatusDriverDontEnoughMoney = 42;
    int BookStatusDriverAccepted = 12;
    int BookStatusDriverBusyInAnotherTrip = 44;
    int BookStatusDriverNotifyTripAllow = 111;
}
