// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
