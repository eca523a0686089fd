// Working stand-in for the Firebase Storage library (not the vendor's code): objects are files on local disk.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
