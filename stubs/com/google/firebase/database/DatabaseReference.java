// Working stand-in for the Firebase Realtime Database library (not the vendor's code): an in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.standin.Mapper;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null, false, null);
    }

    public FirebaseDatabase getDatabase() {
        return db;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(db, FirebaseDatabase.concat(path, FirebaseDatabase.split(childPath)));
    }

    /** A new child with a unique, time-ordered key (8 characters of time, 12 random). */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean same = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!same) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }

    public Task<Void> setValue(Object value) {
        db.write(Collections.singletonMap(path, value));
        // The Task is complete on return; the library completes it only when the server
        // acknowledges the write.
        return done();
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            changes.put(FirebaseDatabase.concat(path, FirebaseDatabase.split(e.getKey())), e.getValue());
        }
        db.write(changes);
        return done();
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        updateChildren(update);
        notify(listener);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(CompletionListener listener) {
        removeValue();
        notify(listener);
    }

    private void notify(CompletionListener listener) {
        // Called with a null error right away, not after a server commit as in the library.
        if (listener != null) Mapper.post(() -> listener.onComplete(null, this));
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    @Override
    public String toString() {
        // Gives "db:" plus the path, while the library's toString gives the full database URL.
        return "db:" + FirebaseDatabase.join(path);
    }
}
