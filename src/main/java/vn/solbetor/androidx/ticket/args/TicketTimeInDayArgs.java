/*
 * String constants, not ints, each holding a clock time as text such as "17:00". Any parsing or
 * comparison of these values is left to the caller.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketTimeInDayArgs {
    String v12PM = "12:00";
    String v17PM = "17:00";
    String v21PM = "21:00";
    String v24PM = "24:00";
}
