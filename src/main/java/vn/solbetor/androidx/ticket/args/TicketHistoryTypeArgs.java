/*
 * Two int codes held in a source-retained annotation: HISTORY is 1 and IN_COMING is 2.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketHistoryTypeArgs {
    int HISTORY = 1;
    int IN_COMING = 2;
}
