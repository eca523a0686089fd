/*
 * Two int codes in a source-retained annotation: FIRST_WAY is 0 and RETURN_WAY is 1.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketWayArgs {
    int FIRST_WAY = 0;
    int RETURN_WAY = 1;
}
