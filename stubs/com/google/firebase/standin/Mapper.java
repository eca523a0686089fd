// Working stand-in helper (not the vendor's code), shared by the stand-ins for Firebase Realtime
// Database and Cloud Firestore: turns model objects into plain values (maps, lists, strings,
// numbers, booleans) and back, through Gson, honouring @Exclude and @PropertyName of both libraries.
package com.google.firebase.standin;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Mapper {
    private Mapper() {}

    /**
     * Getters are looked up only to read their annotations; Gson reads and writes the fields
     * themselves, private ones included, while Firestore's own mapper goes through public getters,
     * setters and public fields.
     */
    public static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override public String translateName(Field f) { return nameOf(f); }
            })
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override public boolean shouldSkipField(FieldAttributes f) {
                    try {
                        return isExcluded(f.getDeclaringClass().getDeclaredField(f.getName()));
                    } catch (NoSuchFieldException e) {
                        return false;
                    }
                }
                @Override public boolean shouldSkipClass(Class<?> c) { return false; }
            })
            .create();

    /** Runs r on the main looper (always posted, like the libraries' own callbacks). */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static Method getter(Field f) {
        String n = f.getName();
        String cap = n.isEmpty() ? n : Character.toUpperCase(n.charAt(0)) + n.substring(1);
        for (String m : new String[]{"get" + cap, "is" + cap, n}) {
            try {
                return f.getDeclaringClass().getDeclaredMethod(m);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    private static String annotated(Annotation[] annotations, boolean exclude) {
        for (Annotation a : annotations) {
            if (exclude) {
                if (a instanceof com.google.firebase.database.Exclude || a instanceof com.google.firebase.firestore.Exclude) return "";
            } else if (a instanceof com.google.firebase.firestore.PropertyName) {
                return ((com.google.firebase.firestore.PropertyName) a).value();
            }
        }
        return null;
    }

    static String nameOf(Field f) {
        String name = annotated(f.getAnnotations(), false);
        if (name == null) {
            Method g = getter(f);
            if (g != null) name = annotated(g.getAnnotations(), false);
        }
        return name != null ? name : f.getName();
    }

    static boolean isExcluded(Field f) {
        if (annotated(f.getAnnotations(), true) != null) return true;
        Method g = getter(f);
        return g != null && annotated(g.getAnnotations(), true) != null;
    }

    /** Model object -> plain value tree (LinkedHashMap, ArrayList, String, Long, Double, Boolean). */
    public static Object toPlain(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Byte || v instanceof Short || v instanceof Integer || v instanceof Long) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
            return out;
        }
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(toPlain(o));
            return out;
        }
        if (v.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(v); i++) out.add(toPlain(Array.get(v, i)));
            return out;
        }
        if (v instanceof JsonElement) return fromJson((JsonElement) v);
        return fromJson(GSON.toJsonTree(v));
    }

    public static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                if (!en.getValue().isJsonNull()) out.put(en.getKey(), fromJson(en.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) out.add(fromJson(x));
            return out;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String s = p.getAsString();
        if (s.contains(".") || s.contains("e") || s.contains("E")) return p.getAsDouble();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ex) {
            return new BigDecimal(s).doubleValue();
        }
    }

    /** Plain value tree -> an instance of type (a Class or a generic Type). */
    @SuppressWarnings("unchecked")
    public static <T> T toObject(Object plain, Type type) {
        if (plain == null) return null;
        if (type == Object.class) return (T) plain;
        if (type instanceof Class && ((Class<?>) type).isInstance(plain) && !(plain instanceof Map) && !(plain instanceof List)) {
            return (T) plain;
        }
        // Gson can build the object even when the class has no no-argument constructor, whereas
        // Firestore's toObject throws for such a class.
        return GSON.fromJson(GSON.toJsonTree(plain), type);
    }
}
