/*
 * Holds a date with a 1-based month, where -1 marks an unset day, month or year, and converts it
 * to epoch millis, a CalendarDay or dd-MM-yyyy text.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import android.text.format.DateFormat

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.Locale

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketTime constructor(
    val day: Int = -1,
    val month: Int = -1,
    val year: Int = -1,
    val hh: Int = 0,
    val mm: Int = 0
) : Parcelable {

    val isValid: Boolean
        get() {
            if (day == -1)
                return false
            if (month == -1)
                return false
            return !(year == -1)
        }

    val timeStamp: Long
        get() {
            val cal = Calendar.getInstance()
            // Calendar months are 0-based, so month 3 becomes 2; seconds and milliseconds keep the
            // current time's values.
            cal.set(year, month - 1, day, hh, mm)
            return cal.timeInMillis
        }

    fun toCalendarDay(): CalendarDay {
        return CalendarDay.from(year, month - 1, day)
    }

    fun toDDMMYYYY(): String {
        var cal = Calendar.getInstance(Locale.ENGLISH)
        cal = cal.clone() as Calendar
        // This indexed set is Calendar.set(year, month - 1, day, hh, mm), the same fields that
        // timeStamp sets.
        cal[year, month - 1, day, hh] = mm

        return DateFormat.format("dd-MM-yyyy", cal).toString()
    }
}
