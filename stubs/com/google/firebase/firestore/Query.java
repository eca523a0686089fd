// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.standin.Mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    private static final class Filter {
        final String field;
        final String op;
        final Object value;

        Filter(String field, String op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query where(String field, String op, Object value) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, Mapper.toPlain(value)));
        return new Query(firestore, collectionPath, f, orders, limit, startAfter);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, collectionPath, filters, o, limit, startAfter);
    }

    /**
     * A negative count means no limit and 0 gives no documents, whereas Firestore throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limit(long count) {
        return new Query(firestore, collectionPath, filters, orders, count, startAfter);
    }

    /** Results begin after this document (in this query's order). */
    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, collectionPath, filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) changes.add(new DocumentChange(DocumentChange.Type.ADDED, docs.get(i)));
        return FirebaseFirestore.done(new QuerySnapshot(docs, changes, false));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    // ---- evaluation ----

    private List<Order> effectiveOrders() {
        List<Order> o = new ArrayList<>(orders);
        if (o.isEmpty()) {
            for (Filter f : filters) {
                if (!f.op.equals("==")) {
                    o.add(new Order(f.field, false));
                    break;
                }
            }
        }
        return o;
    }

    List<QueryDocumentSnapshot> run() {
        List<Order> o = effectiveOrders();
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : firestore.list(collectionPath)) {
            if (matches(d.data, o)) out.add(d);
        }
        Collections.sort(out, (a, b) -> compareDocs(a, b, o));
        if (startAfter != null) {
            List<QueryDocumentSnapshot> rest = new ArrayList<>();
            for (QueryDocumentSnapshot d : out) {
                if (compareDocs(d, startAfter, o) > 0) rest.add(d);
            }
            out = rest;
        }
        if (limit >= 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    private boolean matches(Map<String, Object> data, List<Order> o) {
        for (Filter f : filters) {
            Object v = FirebaseFirestore.field(data, f.field);
            // A missing field reads as null here, so whereEqualTo(field, null) also matches
            // documents that lack the field, which Firestore leaves out of every filter.
            if (v == null && f.value != null) return false;
            int rank = rank(v);
            if (rank != rank(f.value)) return false;
            int c = compare(v, f.value);
            if (f.op.equals("==") && c != 0) return false;
            if (f.op.equals(">") && c <= 0) return false;
            if (f.op.equals(">=") && c < 0) return false;
        }
        for (Order order : o) {
            if (FirebaseFirestore.field(data, order.field) == null) return false;
        }
        return true;
    }

    private static int compareDocs(DocumentSnapshot a, DocumentSnapshot b, List<Order> o) {
        boolean lastDescending = false;
        for (Order order : o) {
            int c = compare(FirebaseFirestore.field(a.data, order.field), FirebaseFirestore.field(b.data, order.field));
            if (c != 0) return order.descending ? -c : c;
            lastDescending = order.descending;
        }
        int c = a.path.compareTo(b.path);
        return lastDescending ? -c : c;
    }

    /** null < booleans < numbers < strings < lists < maps. */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        if (v instanceof List) return 4;
        return 5;
    }

    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        // Compares UTF-16 code units, whereas Firestore orders strings by their UTF-8 bytes, so
        // characters outside the Basic Multilingual Plane can sort differently.
        if (a instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof List) {
            List<?> la = (List<?>) a, lb = (List<?>) b;
            for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                int c = compare(la.get(i), lb.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(la.size(), lb.size());
        }
        // Maps compare by toString here, while Firestore compares them entry by entry in key
        // order.
        return a == null ? 0 : (a.equals(b) ? 0 : a.toString().compareTo(b.toString()));
    }
}
