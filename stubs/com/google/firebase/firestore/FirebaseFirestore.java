// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
// Writes apply at once; snapshot listeners are called on the main looper: first with the current
// data, then after every write that changes what they watch (with hasPendingWrites true, as for a
// local write; MetadataChanges.INCLUDE listeners then also get the acknowledgement).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.standin.Mapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<DocListener> docListeners = new ArrayList<>();
    private final List<QueryListener> queryListeners = new ArrayList<>();

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        String p = checkPath(path, 1);
        return new CollectionReference(this, p);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, checkPath(path, 0));
    }

    /** Normalised path whose segment count has the given parity (1: collection, 0: document). */
    static String checkPath(String path, int parity) {
        // Empty segments are dropped, so "a//b" is taken as "a/b", whereas Firestore rejects any
        // path that contains "//".
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) parts.add(s);
        }
        if (parts.isEmpty() || parts.size() % 2 != parity) {
            throw new IllegalArgumentException("Invalid " + (parity == 1 ? "collection" : "document")
                    + " reference: " + path + " has " + parts.size() + " segments");
        }
        return String.join("/", parts);
    }

    // ---- values ----

    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) return copyMap((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(copy(o));
            return out;
        }
        return v;
    }

    static Map<String, Object> copyMap(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    static Object field(Map<String, Object> data, String field) {
        Object cur = data;
        for (String k : field.split("\\.")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<?, ?>) cur).get(k);
        }
        return cur;
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Hands back an already finished task, while Firestore's get and set tasks finish later, after
     * the read or the backend commit.
     */
    static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    // ---- the store ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> d = documents.get(path);
        return d == null ? null : copyMap(d);
    }

    /** Documents directly in the collection, by id. */
    synchronized List<QueryDocumentSnapshot> list(String collectionPath) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) >= 0) continue;
            out.add(new QueryDocumentSnapshot(this, e.getKey(), copyMap(e.getValue()), false));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value, boolean merge) {
        Object plain = Mapper.toPlain(value);
        if (!(plain instanceof Map)) throw new IllegalArgumentException("Invalid data: a document must be a map or an object");
        synchronized (this) {
            Map<String, Object> next = merge && documents.containsKey(path) ? documents.get(path) : new LinkedHashMap<>();
            mergeInto(next, (Map<String, Object>) plain);
            documents.put(path, next);
            for (DocListener l : new ArrayList<>(docListeners)) {
                if (l.path.equals(path)) l.changed(read(path));
            }
            String collection = path.substring(0, path.lastIndexOf('/'));
            for (QueryListener l : new ArrayList<>(queryListeners)) {
                if (l.query.collectionPath.equals(collection)) l.changed(l.query.run(), true);
            }
        }
    }

    /**
     * Listeners here are only ever called with a null error, while Firestore can deliver an error
     * such as PERMISSION_DENIED and then stop the listener.
     */
    synchronized ListenerRegistration listen(String path, MetadataChanges changes, EventListener<DocumentSnapshot> listener) {
        DocListener l = new DocListener(path, changes == MetadataChanges.INCLUDE, listener);
        docListeners.add(l);
        l.last = read(path);
        DocumentSnapshot first = new DocumentSnapshot(this, path, l.last, false);
        Mapper.post(() -> {
            if (l.active) listener.onEvent(first, null);
        });
        return l;
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        QueryListener l = new QueryListener(query, listener);
        queryListeners.add(l);
        l.changed(query.run(), false);
        return l;
    }

    private final class DocListener implements ListenerRegistration {
        final String path;
        final boolean includeMetadata;
        final EventListener<DocumentSnapshot> listener;
        volatile boolean active = true;
        Map<String, Object> last;

        DocListener(String path, boolean includeMetadata, EventListener<DocumentSnapshot> listener) {
            this.path = path;
            this.includeMetadata = includeMetadata;
            this.listener = listener;
        }

        void changed(Map<String, Object> now) {
            if (Objects.equals(last, now)) return;
            last = now;
            DocumentSnapshot pending = new DocumentSnapshot(FirebaseFirestore.this, path, now, true);
            DocumentSnapshot acknowledged = new DocumentSnapshot(FirebaseFirestore.this, path, now, false);
            Mapper.post(() -> {
                if (active) listener.onEvent(pending, null);
                if (active && includeMetadata) listener.onEvent(acknowledged, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                docListeners.remove(this);
            }
        }
    }

    private final class QueryListener implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        volatile boolean active = true;
        List<QueryDocumentSnapshot> last = new ArrayList<>();

        QueryListener(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void changed(List<QueryDocumentSnapshot> now, boolean pending) {
            List<DocumentChange> changes = new ArrayList<>();
            List<String> before = new ArrayList<>();
            for (QueryDocumentSnapshot d : last) before.add(d.path);
            List<String> after = new ArrayList<>();
            for (QueryDocumentSnapshot d : now) after.add(d.path);
            for (int i = 0; i < last.size(); i++) {
                if (!after.contains(last.get(i).path)) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, last.get(i)));
            }
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            for (int i = 0; i < now.size(); i++) {
                QueryDocumentSnapshot d = now.get(i);
                // After a write, every document in the snapshot is marked as having pending
                // writes, not just the written one as in Firestore.
                QueryDocumentSnapshot shown = new QueryDocumentSnapshot(FirebaseFirestore.this, d.path, d.data, pending);
                docs.add(shown);
                int old = before.indexOf(d.path);
                if (old < 0) changes.add(new DocumentChange(DocumentChange.Type.ADDED, shown));
                else if (!Objects.equals(last.get(old).data, d.data))
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, shown));
            }
            boolean first = !pending;
            if (changes.isEmpty() && !first) return;
            last = now;
            QuerySnapshot snapshot = new QuerySnapshot(docs, changes, pending);
            Mapper.post(() -> {
                if (active) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                queryListeners.remove(this);
            }
        }
    }
}
