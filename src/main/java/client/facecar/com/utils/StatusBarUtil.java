package client.facecar.com.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and translucency of an activity's window.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * color is a colour resource (R.color.x) or a plain colour value (e.g. Color.TRANSPARENT).
     */
    public static void setStatusbarColor(Activity activity, int color) {
        if (activity == null) return;
        int value = color;
        try {
            value = ContextCompat.getColor(activity, color);
        } catch (Resources.NotFoundException e) {
            // not a resource id: a colour value
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(value);
    }

    /**
     * The status bar takes color with the given alpha (0 opaque .. 255 fully transparent).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null) return;
        float a = 1 - statusBarAlpha / 255f;
        int blended = Color.argb(255,
                (int) (Color.red(color) * a),
                (int) (Color.green(color) * a),
                (int) (Color.blue(color) * a));
        setStatusbarColor(activity, blended);
    }

    /**
     * Content is drawn under a fully transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        if (activity == null) return;
        layoutUnderStatusBar(activity);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Content is drawn under a half-transparent dark status bar.
     */
    public static void setTranslucent(Activity activity) {
        if (activity == null) return;
        layoutUnderStatusBar(activity);
        activity.getWindow().setStatusBarColor(Color.argb(0x66, 0, 0, 0));
    }

    private static void layoutUnderStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
