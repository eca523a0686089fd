// Working stand-in for the Firebase Storage library (not the vendor's code): objects are files on local disk.
// A task whose work is done by the time it is handed out; listeners run on the main thread.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.standin.Mapper;

import java.util.concurrent.Executor;

public abstract class StorageTask<S> extends Task<S> {
    private final TaskCompletionSource<S> source = new TaskCompletionSource<>();
    private final Task<S> task = source.getTask();

    void succeed(S snapshot) {
        source.setResult(snapshot);
    }

    void fail(Exception e) {
        source.setException(e);
    }

    /** The work is already done, so there is nothing left to cancel. */
    public boolean cancel() {
        return false;
    }

    /** Reports the finished transfer (a stand-in transfer happens in one step). */
    public StorageTask<S> addOnProgressListener(OnProgressListener<? super S> listener) {
        // A failed task never calls the listener, and a successful one calls it once with the
        // final snapshot, while the library calls it repeatedly as bytes move.
        if (task.isSuccessful()) {
            S snapshot = task.getResult();
            Mapper.post(() -> listener.onProgress(snapshot));
        }
        return this;
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public S getResult() { return task.getResult(); }
    @Override public <X extends Throwable> S getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }

    @Override public StorageTask<S> addOnSuccessListener(OnSuccessListener<? super S> l) { task.addOnSuccessListener(l); return this; }
    @Override public StorageTask<S> addOnSuccessListener(Executor e, OnSuccessListener<? super S> l) { task.addOnSuccessListener(e, l); return this; }
    @Override public StorageTask<S> addOnSuccessListener(Activity a, OnSuccessListener<? super S> l) { task.addOnSuccessListener(a, l); return this; }
    @Override public StorageTask<S> addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @Override public StorageTask<S> addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @Override public StorageTask<S> addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @Override public StorageTask<S> addOnCompleteListener(OnCompleteListener<S> l) { task.addOnCompleteListener(l); return this; }
    @Override public StorageTask<S> addOnCompleteListener(Executor e, OnCompleteListener<S> l) { task.addOnCompleteListener(e, l); return this; }
    @Override public StorageTask<S> addOnCompleteListener(Activity a, OnCompleteListener<S> l) { task.addOnCompleteListener(a, l); return this; }
    @Override public StorageTask<S> addOnCanceledListener(OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
    @Override public StorageTask<S> addOnCanceledListener(Executor e, OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }
    @Override public StorageTask<S> addOnCanceledListener(Activity a, OnCanceledListener l) { task.addOnCanceledListener(a, l); return this; }

    @Override public <R> Task<R> continueWith(Continuation<S, R> c) { return task.continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<S, R> c) { return task.continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<S, Task<R>> c) { return task.continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<S, Task<R>> c) { return task.continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<S, R> c) { return task.onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<S, R> c) { return task.onSuccessTask(e, c); }
}
