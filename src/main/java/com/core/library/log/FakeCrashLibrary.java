package com.core.library.log;

import timber.log.Timber;

/**
 * A static-only forwarder to Timber. The private constructor throws, so it can never be
 * instantiated.
 */
public class FakeCrashLibrary {

    public static void log(int priority, String tag, String message) {
        Timber.log(priority, tag, message);
    }

    public static void logWarning(Throwable t) {
        Timber.e(t.getMessage(), t);
    }

    public static void logError(Throwable t) {
        Timber.e(t.getMessage(), t);
    }

    private FakeCrashLibrary() {
        throw new AssertionError("No instances.");
    }
}
