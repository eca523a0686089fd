/*
 * Int codes for ticket status events, numbered 1 to 8. They run from BOOKING_CANCEL_VATO and
 * BOOKING_CANCEL_FUTA through FINISHED to TICKET_UPDATE_FROM_FUTA, and none of them is 0.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketStatusTypeArgs {
    int BOOKING_CANCEL_VATO = 1;
    int BOOKING_CANCEL_FUTA = 2;
    int BOOKING = 3;
    int PROCESSING_BOOKING = 4;
    int PAYMENT_SUCCESS = 5;
    int PAYMENT_FAIL = 6;
    int FINISHED = 7;
    int TICKET_UPDATE_FROM_FUTA = 8;
}
