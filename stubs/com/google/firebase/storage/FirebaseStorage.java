// Working stand-in for the Firebase Storage library (not the vendor's code): objects are files on local disk.
// Files go under <app files dir>/firebase-storage (java.io.tmpdir/firebase-storage before the
// FirebaseApp is initialised); a download URL is the file: Uri of the stored object.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {}

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    static Context context() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    File root() {
        Context c = context();
        File base = c != null ? c.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "firebase-storage");
    }
}
