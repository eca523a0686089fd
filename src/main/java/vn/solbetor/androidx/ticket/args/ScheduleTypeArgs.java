/*
 * Int codes for schedule slots: MORNING through NIGHT take 0 to 3, and UNDEFINED is -1, outside
 * that range.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScheduleTypeArgs {
    int UNDEFINED = -1;
    int MORNING = 0;
    int AFTERNOON = 1;
    int EVENING = 2;
    int NIGHT = 3;
}
