/*
 * Formats the current device time as year_month_day_hour_minute_second with underscores, hour on
 * the 12-hour clock.
 */
package vn.solbetor.androidx.mobile.utils

import java.text.SimpleDateFormat
import java.util.Calendar

@Suppress("MemberVisibilityCanBePrivate")
object DateTimeUtils {

    @JvmStatic
    fun getCurrentDateFormat(): String {
        val instance = Calendar.getInstance()
        return SimpleDateFormat("yyyy_MM_dd_hh_mm_ss").format(instance.time)
    }
}
