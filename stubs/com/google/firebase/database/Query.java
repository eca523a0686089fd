// Working stand-in for the Firebase Realtime Database library (not the vendor's code): an in-memory tree.
package com.google.firebase.database;

import com.google.firebase.standin.Mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    final String orderByChild;
    final boolean hasEqualTo;
    final Object equalTo;

    Query(FirebaseDatabase db, List<String> path, String orderByChild, boolean hasEqualTo, Object equalTo) {
        this.db = db;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.orderByChild = orderByChild;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    /** Nothing to sync: the data is always here. */
    public void keepSynced(boolean keepSynced) {
    }

    public Query orderByChild(String childPath) {
        // Replaces any earlier ordering; the library throws IllegalArgumentException when a second
        // orderBy call is made on a query.
        return new Query(db, path, childPath, hasEqualTo, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(db, path, orderByChild, true, value);
    }

    public Query equalTo(boolean value) {
        return new Query(db, path, orderByChild, true, value);
    }

    public Query equalTo(double value) {
        return new Query(db, path, orderByChild, true, FirebaseDatabase.normalize(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(new Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.register(new Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(new Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unregister(this, listener);
    }

    /** The data this query sees now: a leaf, null, or an ordered map of children. */
    Object view() {
        Object node = db.read(path);
        // With no orderByChild any equalTo filter is skipped and all children come back, while the
        // library applies it to the default priority order.
        if (orderByChild == null || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            Object v = childValue(e.getValue());
            if (hasEqualTo && !Objects.equals(v, equalTo)) continue;
            entries.add(e);
        }
        Collections.sort(entries, Comparator.comparing((Map.Entry<String, Object> e) -> childValue(e.getValue()), Query::compareValues));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    private Object childValue(Object child) {
        Object cur = child;
        for (String k : FirebaseDatabase.split(orderByChild)) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<?, ?>) cur).get(k);
        }
        return cur;
    }

    /** null < false < true < numbers < strings < objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Query)) return false;
        Query q = (Query) o;
        return db == q.db && path.equals(q.path) && Objects.equals(orderByChild, q.orderByChild)
                && hasEqualTo == q.hasEqualTo && Objects.equals(equalTo, q.equalTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderByChild, equalTo);
    }

    /** One listener on one query; callbacks are posted to the main looper. */
    static final class Registration {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;
        final boolean once;
        volatile boolean active = true;
        private Object last;

        Registration(Query query, ValueEventListener value, ChildEventListener child, boolean once) {
            this.query = query;
            this.value = value;
            this.child = child;
            this.once = once;
        }

        Object listener() {
            return value != null ? value : child;
        }

        void start(Object now) {
            last = now;
            if (value != null) {
                DataSnapshot s = new DataSnapshot(query.getRef(), now);
                Mapper.post(() -> {
                    if (!active) return;
                    if (once) query.db.unregister(this);
                    value.onDataChange(s);
                });
            } else {
                diff(null, now);
            }
        }

        void changed(Object now) {
            if (Objects.equals(last, now)) return;
            Object before = last;
            last = now;
            if (value != null) {
                if (once) return;
                DataSnapshot s = new DataSnapshot(query.getRef(), now);
                Mapper.post(() -> {
                    if (active) value.onDataChange(s);
                });
            } else {
                diff(before, now);
            }
        }

        @SuppressWarnings("unchecked")
        private void diff(Object before, Object now) {
            Map<String, Object> a = before instanceof Map ? (Map<String, Object>) before : Collections.emptyMap();
            Map<String, Object> b = now instanceof Map ? (Map<String, Object>) now : Collections.emptyMap();
            DatabaseReference ref = query.getRef();
            List<Runnable> events = new ArrayList<>();
            for (Map.Entry<String, Object> e : a.entrySet()) {
                if (!b.containsKey(e.getKey())) {
                    DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                    events.add(() -> child.onChildRemoved(s));
                }
            }
            String prev = null;
            for (Map.Entry<String, Object> e : b.entrySet()) {
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                String p = prev;
                if (!a.containsKey(e.getKey())) events.add(() -> child.onChildAdded(s, p));
                else if (!Objects.equals(a.get(e.getKey()), e.getValue())) events.add(() -> child.onChildChanged(s, p));
                prev = e.getKey();
            }
            if (events.isEmpty()) return;
            Mapper.post(() -> {
                for (Runnable r : events) {
                    if (active) r.run();
                }
            });
        }
    }
}
