// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, 1));
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    /**
     * SERVER reads the in-memory map just as DEFAULT does, unlike Firestore, which then goes to
     * the backend and fails when offline.
     */
    public Task<DocumentSnapshot> get(Source source) {
        java.util.Map<String, Object> data = firestore.read(path);
        if (data == null && source == Source.CACHE) {
            return FirebaseFirestore.failed(new FirebaseFirestoreException(
                    "Failed to get document from cache: " + path, FirebaseFirestoreException.Code.UNAVAILABLE));
        }
        return FirebaseFirestore.done(new DocumentSnapshot(firestore, path, data, false));
    }

    /** Replaces the document with the fields of data (a Map or a model object). */
    public Task<Void> set(Object data) {
        firestore.write(path, data, false);
        // The task is already complete on return, whereas in Firestore it completes only once the
        // backend commits the write.
        return FirebaseFirestore.done(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        firestore.write(path, data, options.merge);
        return FirebaseFirestore.done(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, MetadataChanges.EXCLUDE, listener);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges changes, EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, changes, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
