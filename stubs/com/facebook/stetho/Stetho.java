// A working stand-in for Stetho's entry point (com.facebook.stetho.Stetho), written from this
// project's caller. There is no Chrome DevTools bridge here: initialising keeps the application
// context and switches on the in-memory network log that StethoInterceptor writes to.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private static volatile Context appContext;

    private Stetho() {
    }

    /** Sets up the debug inspection for this app (here: marks it initialised). */
    public static void initializeWithDefaults(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** True once initializeWithDefaults ran in this process. */
    public static boolean isInitialized() {
        return appContext != null;
    }
}
