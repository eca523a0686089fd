// Working stand-in for the Firebase Remote Config library (not the vendor's code): string values in
// memory. The values a fetch would bring are given with FirebaseRemoteConfig.setValues(...) (by a
// test or the start command); fetchAndActivate() makes them the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> published = new HashMap<>();

    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Replaces the values the next fetch brings (values are kept as their String form). */
    public static void setValues(Map<String, ?> values) {
        synchronized (published) {
            published.clear();
            for (Map.Entry<String, ?> e : values.entrySet()) {
                if (e.getValue() != null) published.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    /** Result: true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        boolean changed;
        synchronized (published) {
            synchronized (active) {
                changed = !active.equals(published);
                active.clear();
                active.putAll(published);
            }
        }
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(changed);
        return source.getTask();
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        synchronized (active) {
            String v = active.get(key);
            return v != null ? v : "";
        }
    }
}
