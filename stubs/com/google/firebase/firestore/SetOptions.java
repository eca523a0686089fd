// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    /** set() then merges the given fields (deeply, map by map) into the stored document. */
    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
