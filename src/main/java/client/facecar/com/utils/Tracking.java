package client.facecar.com.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;
import vn.solbetor.androidx.shared.VATOShared;
import vn.solbetor.androidx.shared.data.model.user.Client;

/**
 * Usage tracking: named events with their properties go to Firebase Analytics. Properties added
 * with addDataTracking ride along on every later event until logout; setProfileUser ties the
 * events to the signed-in client.
 */
public class Tracking {

    /**
     * Event names of the top-up flow.
     */
    public enum EVENT {
        TOPUP,
        TOPUP_CHANNEL,
        TOPUP_QUICK_OPTION,
        TOPUP_CONTINUE,
        TOPUP_CONFIRM,
        TOPUP_CONFIRM_GO_BACK,
        TOPUP_PERMISSION_DENIED,
        TOPUP_RESULTS,
        INSTALL_ZALO_PAY
    }

    /**
     * Property names sent with the events.
     */
    public enum KEY {
        CHANNEL,
        AMOUNT,
        STATUS,
        SELECTED_AMOUNT,
        CLICK_BUTTON
    }

    private static final int MAX_NAME_LENGTH = 40;
    private static final int MAX_VALUE_LENGTH = 100;

    private static final Map<String, String> superProperties = new LinkedHashMap<>();

    private Tracking() {
    }

    private static FirebaseAnalytics analytics() {
        try {
            return FirebaseAnalytics.getInstance(VATOShared.getContext());
        } catch (RuntimeException e) {
            // No application yet (or no analytics on this device): the event is only logged.
            return null;
        }
    }

    /**
     * Sends one event named after its screen/category and action, with the given properties.
     */
    public static void sendClickEventMixpanel(String category, String action, JSONObject props) {
        sendClickEventMixpanel(category, action, null, null, props);
    }

    /**
     * Sends one event named after its category and action; key/value (when the key is not empty)
     * is added to the properties.
     */
    public static void sendClickEventMixpanel(String category, String action, String key,
                                              String value, JSONObject props) {
        Bundle bundle = toBundle(props);
        if (!TextUtils.isEmpty(category)) {
            bundle.putString("category", clip(category, MAX_VALUE_LENGTH));
        }
        if (!TextUtils.isEmpty(key)) {
            bundle.putString(paramName(key), clip(value, MAX_VALUE_LENGTH));
        }
        log(TextUtils.isEmpty(action) ? category : action, bundle);
    }

    /**
     * Sends one event with the given name and properties.
     */
    public static void sendEvent(String name, JSONObject props) {
        log(name, toBundle(props));
    }

    /**
     * Adds a property sent with every later event (until logout).
     */
    public static void addDataTracking(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (superProperties) {
            superProperties.put(paramName(key), clip(value, MAX_VALUE_LENGTH));
        }
    }

    /**
     * Ties later events to this client.
     */
    public static void setProfileUser(Client client) {
        if (client == null) {
            return;
        }
        FirebaseAnalytics analytics = analytics();
        if (analytics == null) {
            return;
        }
        analytics.setUserId(String.valueOf(client.getUserId()));
        analytics.setUserProperty("zone_id", String.valueOf(client.zoneId));
        analytics.setUserProperty("app_version", clip(client.version, 36));
    }

    /**
     * Forgets the signed-in client and the added properties.
     */
    public static void logout() {
        synchronized (superProperties) {
            superProperties.clear();
        }
        FirebaseAnalytics analytics = analytics();
        if (analytics != null) {
            analytics.setUserId(null);
        }
    }

    private static void log(String name, Bundle bundle) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        synchronized (superProperties) {
            for (Map.Entry<String, String> entry : superProperties.entrySet()) {
                if (!bundle.containsKey(entry.getKey())) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        String eventName = paramName(name);
        Timber.d("Tracking %s %s", eventName, bundle);
        FirebaseAnalytics analytics = analytics();
        if (analytics != null) {
            analytics.logEvent(eventName, bundle);
        }
    }

    private static Bundle toBundle(JSONObject props) {
        Bundle bundle = new Bundle();
        if (props == null) {
            return bundle;
        }
        Iterator<String> keys = props.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = props.get(key);
                if (value instanceof Integer || value instanceof Long) {
                    bundle.putLong(paramName(key), ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(paramName(key), ((Number) value).doubleValue());
                } else {
                    bundle.putString(paramName(key), clip(String.valueOf(value), MAX_VALUE_LENGTH));
                }
            } catch (JSONException e) {
                Timber.w(e);
            }
        }
        return bundle;
    }

    /**
     * Analytics names: letters, digits and underscores, starting with a letter, at most 40 chars.
     */
    private static String paramName(String name) {
        String clean = name.trim().replaceAll("[^A-Za-z0-9_]", "_");
        if (clean.isEmpty() || !Character.isLetter(clean.charAt(0))) {
            clean = "e_" + clean;
        }
        return clip(clean, MAX_NAME_LENGTH);
    }

    private static String clip(String value, int max) {
        if (value == null) {
            return "";
        }
        return value.length() > max ? value.substring(0, max) : value;
    }
}
