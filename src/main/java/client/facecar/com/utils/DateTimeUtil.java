/*
 * Date and time helpers built on Calendar, SimpleDateFormat and Joda DateTime, all in the default
 * time zone.
 */
package client.facecar.com.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;

public class DateTimeUtil {

    public static DateTime jodaDateFromTimestamp(long timestamp) {
        return new DateTime(timestamp);
    }

    public static String getCurrentDateFormat1() {
        // "hh" is the 12-hour field and there is no AM/PM marker, so 15:04 and 03:04 both format
        // as hour "03".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss");
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Keeps the day of startTime and moves to the last millisecond of the given hour, so 23 gives
     * 23:59:59.999. A lenient Calendar rolls 24 over to 00:59:59.999 on the next day.
     */
    public static long setToTime(long startTime, int hours) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startTime);
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }
}
