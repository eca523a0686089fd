package client.facecar.com.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import timber.log.Timber;

/**
 * Animations of Google map markers: a driver's car moving and turning to its new position, a
 * marker fading or growing in, and a label marker sliding to the side of its pin.
 */
public class MarkerAnimation {

    private static final long MOVE_DURATION = 1000L;
    private static final long SHORT_DURATION = 300L;

    private MarkerAnimation() {
    }

    /**
     * Moves the marker in a straight line to the given location.
     */
    public static void animateMarker(Location to, Marker marker) {
        if (to == null || marker == null) return;
        moveMarker(marker, new LatLng(to.getLatitude(), to.getLongitude()), MOVE_DURATION);
    }

    /**
     * Slides the marker to latLng (used to keep a label beside its pin when the map zooms).
     */
    public static void setGravityMarker(LatLng latLng, Marker marker) {
        if (latLng == null || marker == null) return;
        moveMarker(marker, latLng, SHORT_DURATION);
    }

    private static void moveMarker(Marker marker, LatLng to, long duration) {
        final LatLng from = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            try {
                marker.setPosition(new LatLng(
                        from.latitude + (to.latitude - from.latitude) * t,
                        from.longitude + (to.longitude - from.longitude) * t));
            } catch (Exception e) {
                // the marker was removed from the map while moving
                animation.cancel();
                Timber.e(e);
            }
        });
        animator.start();
    }

    /**
     * Turns the marker to the bearing (degrees clockwise from north) along the shorter way.
     */
    public static void rotateMarker(Marker marker, float toRotation) {
        if (marker == null) return;
        final float start = marker.getRotation();
        float delta = ((toRotation - start) % 360 + 540) % 360 - 180;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SHORT_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            try {
                marker.setRotation(start + delta * (float) animation.getAnimatedValue());
            } catch (Exception e) {
                animation.cancel();
                Timber.e(e);
            }
        });
        animator.start();
    }

    /**
     * Bearing in degrees [0, 360) from begin to end, 0 meaning north.
     */
    public static double getBearing(LatLng begin, LatLng end) {
        double lat1 = Math.toRadians(begin.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLon = Math.toRadians(end.longitude - begin.longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * Fades the marker in (visible) or out.
     */
    public static void fadeInMarker(Marker marker, boolean visible) {
        if (marker == null) return;
        ValueAnimator animator = visible ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(SHORT_DURATION);
        animator.addUpdateListener(animation -> {
            try {
                marker.setAlpha((float) animation.getAnimatedValue());
            } catch (Exception e) {
                animation.cancel();
                Timber.e(e);
            }
        });
        animator.start();
    }

    /**
     * Grows the marker's icon (the drawable drawableRes) from a third of its size to full size.
     * Does nothing when drawableRes is 0 (the icon then came from a theme file).
     */
    public static void animationScale(Context context, int drawableRes, Marker marker) {
        if (context == null || marker == null || drawableRes == 0) return;
        final Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1f);
        animator.setDuration(SHORT_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            int w = Math.max(1, (int) (width * scale));
            int h = Math.max(1, (int) (height * scale));
            try {
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            } catch (Exception e) {
                animation.cancel();
                Timber.e(e);
            }
        });
        animator.start();
    }
}
