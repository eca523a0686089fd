// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

import com.google.firebase.standin.Mapper;

import java.util.Map;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    final Map<String, Object> data;
    private final SnapshotMetadata metadata;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data, boolean pendingWrites) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
        this.metadata = new SnapshotMetadata(pendingWrites);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields (maps as HashMap, lists as ArrayList, integers as Long), or null when absent. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    /** A field by name or dotted path ("a.b"). */
    public Object get(String field) {
        return FirebaseFirestore.copy(FirebaseFirestore.field(data, field));
    }

    public boolean contains(String field) {
        return FirebaseFirestore.field(data, field) != null;
    }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : Mapper.toObject(data, type);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{" + path + ", " + data + "}";
    }
}
