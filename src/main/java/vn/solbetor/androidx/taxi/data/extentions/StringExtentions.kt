/*
 * Formats metres as a short label, e.g. 1500 gives "1km".
 */
package vn.solbetor.androidx.taxi.data.extentions

import android.content.Context

fun Int.formatDistanceStation(context: Context): String {
    if (this < 1000) return String.format("%sm", this)
    return String.format("%skm", this / 1000)
}
