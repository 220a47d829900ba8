package com.core.library.log;

import android.util.Log;

/**
 * A static-only stand-in for a crash-reporting library, writing to the system log. It must not go
 * back through Timber, whose trees call it. The private constructor throws, so it can never be
 * instantiated.
 */
public class FakeCrashLibrary {

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logWarning(Throwable t) {
        Log.w(null, t.getMessage(), t);
    }

    public static void logError(Throwable t) {
        Log.e(null, t.getMessage(), t);
    }

    private FakeCrashLibrary() {
        throw new AssertionError("No instances.");
    }
}
