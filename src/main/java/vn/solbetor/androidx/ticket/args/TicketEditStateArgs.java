/*
 * Three int edit-state codes, DISABLE, PENDING and ENABLE, numbered 0 to 2 in that order.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketEditStateArgs {
    int DISABLE = 0;
    int PENDING = 1;
    int ENABLE = 2;
}
