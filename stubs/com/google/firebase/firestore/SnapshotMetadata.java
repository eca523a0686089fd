// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    private final boolean pendingWrites;

    SnapshotMetadata(boolean pendingWrites) {
        this.pendingWrites = pendingWrites;
    }

    /** True on the event raised by a write made through this instance, before it is acknowledged. */
    public boolean hasPendingWrites() {
        return pendingWrites;
    }
}
