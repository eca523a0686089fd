// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

/** INCLUDE also delivers the acknowledgement of a local write (same data, hasPendingWrites false). */
public enum MetadataChanges {
    EXCLUDE, INCLUDE
}
