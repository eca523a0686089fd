/*
 * Toolbar mode codes 0 to 3, from DEFAULT to HIDDEN, held as constants of a source-retained
 * annotation.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketToolBarArgs {
    int DEFAULT = 0;
    int HISTORY = 1;
    int CANCEL = 2;
    int HIDDEN = 3;
}
