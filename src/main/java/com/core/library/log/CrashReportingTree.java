/*
 * Timber tree that drops verbose and debug messages and passes every other message as text to
 * FakeCrashLibrary. An attached throwable is also reported, but only at error and warn priority.
 */
package com.core.library.log;

import android.util.Log;

import timber.log.Timber;

public class CrashReportingTree extends Timber.Tree{
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }

        FakeCrashLibrary.log(priority, tag, message);

        // A throwable logged at INFO or ASSERT priority reaches the library only as the message
        // text.
        if (t != null) {
            if (priority== Log.ERROR) {
                FakeCrashLibrary.logError(t);
            } else if (priority == Log.WARN) {
                FakeCrashLibrary.logWarning(t);
            }
        }
    }
}
