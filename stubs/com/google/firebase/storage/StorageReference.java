// Working stand-in for the Firebase Storage library (not the vendor's code): objects are files on local disk.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String childPath) {
        StringBuilder b = new StringBuilder(path);
        for (String s : childPath.split("/")) {
            if (s.isEmpty() || s.equals(".") || s.equals("..")) continue;
            if (b.length() > 0) b.append('/');
            b.append(s);
        }
        return new StorageReference(storage, b.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    File file() {
        return new File(storage.root(), path);
    }

    /**
     * The bytes are on disk before the task is returned, so the task is already complete, unlike
     * the library, whose upload runs in the background.
     */
    public UploadTask putBytes(byte[] bytes) {
        UploadTask task = new UploadTask();
        try {
            write(bytes);
            task.succeed(new UploadTask.TaskSnapshot(this, bytes.length));
        } catch (IOException e) {
            task.fail(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage(), e));
        }
        return task;
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        try (InputStream in = open(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            write(out.toByteArray());
            task.succeed(new UploadTask.TaskSnapshot(this, out.size()));
        } catch (IOException | RuntimeException e) {
            task.fail(new StorageException(StorageException.ERROR_UNKNOWN, "Cannot read " + uri + ": " + e.getMessage(), e));
        }
        return task;
    }

    private static InputStream open(Uri uri) throws IOException {
        Context c = FirebaseStorage.context();
        if (c != null) {
            InputStream in = c.getContentResolver().openInputStream(uri);
            if (in != null) return in;
        }
        return new FileInputStream(uri.getPath());
    }

    private void write(byte[] bytes) throws IOException {
        File f = file();
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location " + getPath(), null);
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (file().isFile()) source.setResult(Uri.fromFile(file()));
        else source.setException(notFound());
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (file().isFile() && file().delete()) source.setResult(null);
        else source.setException(notFound());
        return source.getTask();
    }

    /** Copies the stored object to destination. */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        File f = file();
        if (!f.isFile()) {
            task.fail(notFound());
            return task;
        }
        try (InputStream in = new FileInputStream(f); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            task.succeed(new FileDownloadTask.TaskSnapshot(this, f.length()));
        } catch (IOException e) {
            task.fail(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage(), e));
        }
        return task;
    }

    @Override
    public String toString() {
        return "storage:" + getPath();
    }
}
