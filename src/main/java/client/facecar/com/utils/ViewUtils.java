package client.facecar.com.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import client.facecar.com.R;

/**
 * Small view helpers of the booking screens.
 */
public class ViewUtils {

    /**
     * Taps closer together than this (ms) count as one.
     */
    private static final long CLICK_INTERVAL = 1000L;

    private ViewUtils() {
    }

    /**
     * True when the last accepted click (lastClickTime, ms) was less than a second ago.
     */
    public static boolean isClickContinuity(long lastClickTime) {
        return lastClickTime != 0 && Math.abs(Utils.getCurrentTime() - lastClickTime) < CLICK_INTERVAL
                || lastClickTime != 0 && Math.abs(Utils.getTimeStamp() - lastClickTime) < CLICK_INTERVAL;
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * The picture of a service (drawable ic_vato_service_<serviceId>), the car picture when the
     * service has none.
     */
    public static Drawable getImageForService(Context context, int serviceId) {
        int resId = context.getResources().getIdentifier(String.format("ic_vato_service_%s", serviceId), "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, resId != 0 ? resId : R.drawable.ic_vato_service_1);
    }
}
