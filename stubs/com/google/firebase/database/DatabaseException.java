// Working stand-in for the Firebase Realtime Database library (not the vendor's code): an in-memory tree.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
