// Working stand-in for the Cloud Firestore library (not the vendor's code): documents kept in memory.
package com.google.firebase.firestore;

/** CACHE fails for a document that is not stored; DEFAULT and SERVER read the store. */
public enum Source {
    DEFAULT, SERVER, CACHE
}
