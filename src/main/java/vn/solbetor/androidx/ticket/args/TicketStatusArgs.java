/*
 * Ticket status codes CANCEL, PENDING and SUCCESS as the ints 1 to 3; none of them is 0.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketStatusArgs {
    int CANCEL = 1;
    int PENDING = 2;
    int SUCCESS = 3;
}
