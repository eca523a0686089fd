// A working stand-in for Stetho's OkHttp network interceptor (com.facebook.stetho.okhttp3), written
// from this project's callers. It lets every exchange through unchanged and, once Stetho is
// initialised, keeps a short in-memory log of them (method, URL, status, time taken) in place of
// the DevTools network panel.
package com.facebook.stetho.okhttp3;

import com.facebook.stetho.Stetho;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    private static final int LOG_SIZE = 100;
    private static final Deque<String> LOG = new ArrayDeque<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            record(request, String.valueOf(response.code()), start);
            return response;
        } catch (IOException e) {
            record(request, "failed: " + e.getMessage(), start);
            throw e;
        }
    }

    private static void record(Request request, String outcome, long start) {
        if (!Stetho.isInitialized()) {
            return;
        }
        long millis = (System.nanoTime() - start) / 1_000_000L;
        String line = request.method() + " " + request.url() + " -> " + outcome + " (" + millis + " ms)";
        synchronized (LOG) {
            if (LOG.size() == LOG_SIZE) {
                LOG.removeFirst();
            }
            LOG.addLast(line);
        }
    }

    /** The latest exchanges seen, oldest first (at most 100). */
    public static List<String> recentExchanges() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }
}
