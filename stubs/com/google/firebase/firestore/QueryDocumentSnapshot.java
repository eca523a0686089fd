// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

import java.util.Map;

/** A snapshot from a query result: always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data, boolean pendingWrites) {
        super(firestore, path, data, pendingWrites);
    }
}
