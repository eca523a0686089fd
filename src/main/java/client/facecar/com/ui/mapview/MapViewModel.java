package client.facecar.com.ui.mapview;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

/**
 * Map helpers shared by the booking and trip screens: the marker bitmaps (a pin, with a label for
 * the pickup / drop-off name or the minutes / arrival time) and the trip's drawn track, kept in
 * the app's preferences so it survives the screen being recreated.
 * <p>
 * Marker types: 1 pickup once the trip started, 20 pickup with its name, 21 drop-off with its
 * name, 30 pickup with minutes until the driver arrives, 31 drop-off with the arrival time.
 */
public class MapViewModel {

    private static final String PREFS = "client_map_view";
    private static final String KEY_LAST_POLYLINE = "last_polyline";
    private static final int MAX_LABEL_CHARS = 28;

    private static int sStartMarkerWidth = 0;
    private static int sEndMarkerWidth = 0;

    private MapViewModel() {
    }

    /**
     * Width in pixels of the last pickup marker built (0 before any).
     */
    public static int getStartMarkerWidth() {
        return sStartMarkerWidth;
    }

    /**
     * Width in pixels of the last drop-off marker built (0 before any).
     */
    public static int getEndMarkerWidth() {
        return sEndMarkerWidth;
    }

    /**
     * The smallest vertical gap in pixels kept between the pickup and drop-off labels on screen.
     */
    public static double getMinVerticalDistance() {
        return 40 * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Builds the bitmap of a marker. hint is the place name (types 20, 21), time the minutes
     * (type 30) or the arrival clock time (type 31); either may be null.
     */
    public static Bitmap getCustomMarker(Context context, String hint, int type, String time) {
        float density = context.getResources().getDisplayMetrics().density;
        boolean isStart = type == 1 || type == 20 || type == 30;
        int pinColor = isStart ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0xEF, 0x6C, 0x00);

        String label = null;
        if (type == 20 || type == 21) {
            label = hint;
        } else if (type == 30 && !TextUtils.isEmpty(time)) {
            label = time + " min";
        } else if (type == 31) {
            label = time;
        }
        if (label != null && label.length() > MAX_LABEL_CHARS) {
            label = label.substring(0, MAX_LABEL_CHARS - 1) + "\u2026";
        }

        float pin = 14 * density;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        textPaint.setTextSize(13 * density);
        float padding = 8 * density;
        float labelWidth = TextUtils.isEmpty(label) ? 0 : textPaint.measureText(label) + padding * 2;
        float labelHeight = TextUtils.isEmpty(label) ? 0 : textPaint.getTextSize() + padding * 1.5f;

        int width = (int) Math.ceil(Math.max(pin * 2, labelWidth));
        int height = (int) Math.ceil(labelHeight + pin * 2 + 2 * density);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        if (labelWidth > 0) {
            Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
            bubble.setColor(Color.WHITE);
            float left = (width - labelWidth) / 2f;
            RectF rect = new RectF(left, 0, left + labelWidth, labelHeight);
            canvas.drawRoundRect(rect, 6 * density, 6 * density, bubble);
            bubble.setStyle(Paint.Style.STROKE);
            bubble.setStrokeWidth(density);
            bubble.setColor(pinColor);
            canvas.drawRoundRect(rect, 6 * density, 6 * density, bubble);
            canvas.drawText(label, left + padding, labelHeight - padding, textPaint);
        }

        Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinPaint.setColor(pinColor);
        float cx = width / 2f;
        float cy = labelHeight + pin + density;
        canvas.drawCircle(cx, cy, pin, pinPaint);
        pinPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, pin / 2.5f, pinPaint);

        if (isStart) {
            sStartMarkerWidth = width;
        } else {
            sEndMarkerWidth = width;
        }
        return bitmap;
    }

    /**
     * The encoded track of the trip in progress, or "" when none was saved.
     */
    public static String getLastPolyline(Context context) {
        return prefs(context).getString(KEY_LAST_POLYLINE, "");
    }

    public static void saveLastPolyline(Context context, String encodedPolyline) {
        prefs(context).edit().putString(KEY_LAST_POLYLINE, encodedPolyline).apply();
    }

    public static void clearlastPolyline(Context context) {
        prefs(context).edit().remove(KEY_LAST_POLYLINE).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
