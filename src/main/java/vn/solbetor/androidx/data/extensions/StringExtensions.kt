package vn.solbetor.androidx.data.extensions

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats this string, read as epoch milliseconds, as "HH:mm dd/MM/yyyy"; empty input gives "".
 */
fun String.formatTime(): String {
    var time: String = ""
    if (!TextUtils.isEmpty(this))
        {
            var calendar = Calendar.getInstance()
            // Non-numeric text, including whitespace, makes toLong throw NumberFormatException.
            calendar.timeInMillis = this.toLong()
            // Formatted in the device's default time zone.
            val format = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ENGLISH)
            time = format.format(calendar.time)
        }

    return time
}
