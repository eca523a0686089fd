/*
 * Converts strings and numbers to display values: HTML to styled text, prices to default-locale
 * grouped money text, and numeric strings to times, prices or ints, returning a fallback value
 * instead of throwing on bad input.
 */
package vn.solbetor.androidx.shared.extensions

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.NumberFormat
import java.util.Locale
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils

fun String.formatHtml(): Spanned {
    // HTML rendering collapses raw newlines into spaces, so each one becomes <br/>; "a\nb" shows
    // on two lines.
    return if (isNotEmpty() && contains("\n")) HtmlCompat.fromHtml(replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Double.formatPrice(context: Context): String {
    return context.getString(R.string.common_format_money, NumberFormat.getNumberInstance(Locale.getDefault()).format(this))
}

fun Double.formatPriceWithoutUnit(context: Context): String {
    return NumberFormat.getNumberInstance(Locale.getDefault()).format(this)
}

fun String.formatTime(): String = run {
    try {
        return@run TimeUtils.toDate(this.toLong())
    } catch (e: Exception) {
        e.printStackTrace()
        return@run this
    }
}

/**
 * Parses a money value after dropping its "." and "," separators
 */
fun String.getPrice(): Double? {
    // Empty input gives 0.0, so null means only that the text is not numeric; "1.250,00" becomes
    // "125000" and parses as 125000.0.
    if (isEmpty()) return 0.0
    return replace(".", "").replace(",", "").toDoubleOrNull()
}

/**
 * Text that is not an integer or overflows Int yields -1, the same value a parsed "-1" gives.
 */
fun String.parseAsInt(): Int = try {
    this.toInt()
} catch (ex: Exception) {
    ex.printStackTrace()
    -1
}
