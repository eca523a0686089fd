package client.facecar.com.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;

import client.facecar.com.R;
import client.facecar.com.services.firebase.VivuDataCallback;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;

/**
 * The client's small helpers: money and date text, screen sizes, main-thread posting, the trip
 * id/command maps written to Firestore, and input checks.
 */
public class Utils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final String TRIP_ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random random = new Random();

    private Utils() {
    }

    //region text

    public static boolean stringIsNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * VISIBLE when the text has content, GONE otherwise.
     */
    public static int getVisible(String text) {
        return stringIsNullOrEmpty(text) ? View.GONE : View.VISIBLE;
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Keeps the digits of a phone number ("+84 90-123 4567" -> "84901234567").
     */
    public static String removeDigitsPhone(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("[^0-9]", "");
    }

    /**
     * The text to show for a failed call: the server's message when there is one, the connection
     * message for network failures, else the generic error.
     */
    public static String getMessageError(Context context, String message) {
        if (stringIsNullOrEmpty(message)) {
            return context.getString(R.string.error_message_unknown);
        }
        String lower = message.toLowerCase(Locale.ROOT);
        if (lower.contains("unknownhostexception") || lower.contains("sockettimeoutexception")
                || lower.contains("connectexception") || lower.contains("unable to resolve host")
                || lower.contains("failed to connect")) {
            return context.getString(R.string.s_error_network);
        }
        if (lower.contains("exception")) {
            return context.getString(R.string.error_message_unknown);
        }
        return message;
    }

    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    //endregion

    //region money

    /**
     * Thousands grouped with dots, as prices are written in Vietnam: 1234567 -> "1.234.567".
     */
    public static String formatPrice(long price) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        DecimalFormat format = new DecimalFormat("#,###", symbols);
        return format.format(price);
    }

    /**
     * A formatted price followed by the currency sign ("25.000đ").
     */
    public static String getPriceInStringFormat(Context context, String price) {
        return String.format("%s%s", price, context.getString(R.string.s_money));
    }

    /**
     * Cash amounts are whole thousands: rounds to the nearest 1000 (45500 -> 46000, 45400 -> 45000).
     */
    public static long makeRoundCash(long money) {
        return Math.round(money / 1000.0) * 1000L;
    }

    //endregion

    //region time

    /**
     * Now, in epoch milliseconds, on the server clock when it is known.
     */
    public static long getTimeStamp() {
        return TimeUtils.getTimeStamp();
    }

    /**
     * Now, in epoch milliseconds (UTC based, the same on every device).
     */
    public static long getTimeStampUTC() {
        return getTimeStampUTC(getTimeStamp());
    }

    /**
     * The UTC instant of a time stamp; epoch milliseconds already are, so the value is kept.
     */
    public static long getTimeStampUTC(long timeStamp) {
        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeStamp);
        return calendar.getTimeInMillis();
    }

    /**
     * The device clock in milliseconds (for click debouncing).
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Midnight (00:00:00.000, device time zone) of the day holding the time stamp.
     */
    public static long getStartOfDay(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond (23:59:59.999, device time zone) of the day holding the time stamp.
     */
    public static long getEndOfDate(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static String getDateByFormat(long timeStamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String timeStampToString(long timeStamp) {
        return timeStampToString(timeStamp, "dd/MM/yyyy");
    }

    public static String timeStampToString(long timeStamp, String pattern) {
        return getDateByFormat(timeStamp, pattern);
    }

    public static String timeStampToTime(long timeStamp) {
        return getDateByFormat(timeStamp, "HH:mm");
    }

    /**
     * A transaction's date in the history list.
     */
    public static String formatDateTransaction(long timeStamp) {
        return getDateByFormat(timeStamp, "dd/MM/yyyy");
    }

    /**
     * A transaction's date and time on its detail page.
     */
    public static String timeStampToDateTransaction(long timeStamp) {
        return getDateByFormat(timeStamp, "HH:mm - dd/MM/yyyy");
    }

    //endregion

    //region trips

    /**
     * A new trip document id: 20 random letters and digits.
     */
    public static String generateTripId() {
        StringBuilder builder = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            builder.append(TRIP_ID_CHARS.charAt(random.nextInt(TRIP_ID_CHARS.length())));
        }
        return builder.toString();
    }

    public static long crc32(String text) {
        CRC32 crc = new CRC32();
        if (text != null) {
            crc.update(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return crc.getValue();
    }

    /**
     * The trip-document fields that add one command: {"command": {"C-status": {status, time}}}.
     * Merged into the document, it keeps the earlier commands. The map is mutable.
     */
    public static Map<String, Object> generateHashMapCommand(int status) {
        Map<String, Object> command = new HashMap<>();
        command.put("status", status);
        command.put("time", getTimeStamp());
        Map<String, Object> commands = new HashMap<>();
        commands.put(String.format(Locale.ROOT, "C-%d", status), command);
        Map<String, Object> map = new HashMap<>();
        map.put("command", commands);
        return map;
    }

    //endregion

    //region screen and views

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int convertDpToPixel(int dp, Context context) {
        return Math.round(dp * getDensity(context));
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Whether the device shows an on-screen navigation bar.
     */
    @SuppressLint("DiscouragedApi")
    public static boolean hasNavBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Hands the view's height to the callback once it is laid out (at once if it already is).
     */
    public static void getHeightOfView(View view, VivuDataCallback<Integer> callback) {
        whenLaidOut(view, () -> callback.onGotData(view.getHeight()));
    }

    /**
     * Hands the view's width to the callback once it is laid out (at once if it already is).
     */
    public static void getWidthOfView(View view, VivuDataCallback<Integer> callback) {
        whenLaidOut(view, () -> callback.onGotData(view.getWidth()));
    }

    private static void whenLaidOut(View view, Runnable action) {
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            action.run();
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    /**
     * Touching anything outside a text field hides the keyboard (walks the whole view tree).
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    private static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Tells the user the app needs Google Play services; the callback runs on OK.
     */
    public static void showDialogRequireGooglePlayServices(Activity activity, Dialog.OnDialogOKCallback callback) {
        Dialog.showNewOKDialog(activity,
                activity.getString(R.string.s_require_google_play_services_title),
                activity.getString(R.string.s_require_google_play_services),
                activity.getString(R.string.s_update),
                callback);
    }

    /**
     * Two floats equal within epsilon.
     */
    public static boolean compare(float a, float b, float epsilon) {
        return Math.abs(a - b) < epsilon;
    }

    //endregion

    //region main thread

    public static void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Drops a runnable posted with runOnUiThread that has not run yet.
     */
    public static void removeRunnable(Runnable runnable) {
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    //endregion
}
