/*
 * Static text helpers: two turn HTML-marked string resources, read through the shared application
 * context, into styled Spanned text; one tests for blank strings.
 */
package vn.solbetor.androidx.ticket.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import vn.solbetor.androidx.shared.VATOShared;
import vn.solbetor.androidx.ticket.R;

public class TextUtils {
    public static Spanned formatSupportText() {
        // The mode-flag form of Html.fromHtml exists from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(VATOShared.Companion.getContext().getString(R.string.support_ticket_title), Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(VATOShared.Companion.getContext().getString(R.string.support_ticket_title));
    }

    public static Spanned formatWarning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(VATOShared.Companion.getContext().getString(R.string.ms_ticket_payment_result), Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(VATOShared.Companion.getContext().getString(R.string.ms_ticket_payment_result));
    }

    public static boolean stringIsNullOrEmpty(String text) {
        // The literal text "null", which is what string conversion of a null gives, also counts as
        // empty.
        return text == null || text.equals("null") || text.isEmpty();
    }
}
