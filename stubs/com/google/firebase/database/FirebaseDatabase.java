// Working stand-in for the Firebase Realtime Database library (not the vendor's code): an in-memory tree.
// Values live in sorted maps; listeners are called on the main looper whenever the data they watch
// changes. ".info/serverTimeOffset" reads 0 and ".info/connected" reads true.
package com.google.firebase.database;

import com.google.firebase.standin.Mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Children order: keys that are 32-bit integers first (numerically), then the rest as text. */
    static final Comparator<String> KEYS = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Query.Registration> registrations = new ArrayList<>();
    private boolean persistenceEnabled;

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        // Needs no initialized FirebaseApp here, while the library's getInstance throws when the
        // default app has not been initialized.
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    /** Everything is kept in memory here; the setting is only recorded. */
    public void setPersistenceEnabled(boolean enabled) {
        // No check is made on when this is called, whereas the library throws a DatabaseException
        // if it comes after any other use of the instance.
        persistenceEnabled = enabled;
    }

    static Integer asInt(String s) {
        if (s.isEmpty() || s.length() > 11 || (s.length() > 1 && s.charAt(0) == '0')) return null;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String p : path.split("/")) {
            if (p.isEmpty()) continue;
            if (p.matches(".*[#$\\[\\]].*") || (p.contains(".") && !p.startsWith(".info") && !p.equals(".info")))
                throw new DatabaseException("Invalid path segment '" + p + "' in " + path);
            out.add(p);
        }
        return out;
    }

    // ---- the tree ----

    /** Plain value (from Mapper.toPlain) -> stored node: sorted maps, Long/Double/String/Boolean. */
    static Object normalize(Object v) {
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            // The server-timestamp placeholder is replaced with the device clock at write time,
            // while the library has the server fill it in.
            if (m.size() == 1 && "timestamp".equals(m.get(".sv"))) return System.currentTimeMillis();
            TreeMap<String, Object> out = new TreeMap<>(KEYS);
            for (Map.Entry<?, ?> e : m.entrySet()) {
                Object c = normalize(e.getValue());
                if (c != null) out.put(String.valueOf(e.getKey()), c);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof List) {
            TreeMap<String, Object> out = new TreeMap<>(KEYS);
            List<?> l = (List<?>) v;
            for (int i = 0; i < l.size(); i++) {
                Object c = normalize(l.get(i));
                if (c != null) out.put(String.valueOf(i), c);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof Double) {
            double d = (Double) v;
            if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return (long) d;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Object setIn(Object cur, List<String> path, int i, Object node) {
        if (i == path.size()) return node;
        TreeMap<String, Object> m = cur instanceof TreeMap ? (TreeMap<String, Object>) cur : new TreeMap<>(KEYS);
        Object child = setIn(m.get(path.get(i)), path, i + 1, node);
        if (child == null) m.remove(path.get(i));
        else m.put(path.get(i), child);
        return m.isEmpty() ? null : m;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof TreeMap)) return node;
        TreeMap<String, Object> out = new TreeMap<>(KEYS);
        for (Map.Entry<String, Object> e : ((TreeMap<String, Object>) node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    synchronized Object read(List<String> path) {
        if (!path.isEmpty() && path.get(0).equals(".info")) {
            String what = path.size() > 1 ? path.get(1) : "";
            if (what.equals("serverTimeOffset")) return 0L;
            if (what.equals("connected")) return true;
            return null;
        }
        Object cur = root;
        for (String k : path) {
            if (!(cur instanceof TreeMap)) return null;
            cur = ((TreeMap<?, ?>) cur).get(k);
        }
        return copy(cur);
    }

    /** Applies every (path -> model value) change at once, then tells the listeners. */
    void write(Map<List<String>, Object> changes) {
        synchronized (this) {
            for (Map.Entry<List<String>, Object> e : changes.entrySet()) {
                if (!e.getKey().isEmpty() && e.getKey().get(0).equals(".info")) continue;
                Object node = normalize(Mapper.toPlain(e.getValue()));
                root = setIn(root, e.getKey(), 0, node);
            }
            for (Query.Registration r : new ArrayList<>(registrations)) r.changed(r.query.view());
        }
    }

    synchronized void register(Query.Registration r) {
        registrations.add(r);
        r.start(r.query.view());
    }

    synchronized void unregister(Query.Registration r) {
        r.active = false;
        registrations.remove(r);
    }

    synchronized void unregister(Query q, Object listener) {
        for (Query.Registration r : new ArrayList<>(registrations)) {
            if (r.listener() == listener && r.query.equals(q)) unregister(r);
        }
    }

    static String join(List<String> path) {
        StringBuilder b = new StringBuilder();
        for (String p : path) b.append('/').append(p);
        return b.length() == 0 ? "/" : b.toString();
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    static List<String> concat(List<String> a, String... b) {
        return concat(a, Arrays.asList(b));
    }
}
