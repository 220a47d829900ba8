/*
 * Static front over Timber: log and debug both go to Timber.d with their format arguments, error
 * to Timber.e; where output goes depends on the planted trees.
 */
package com.draneza.zzb.forms.baseUtil.logger;

import timber.log.Timber;

/**
 * 日志输出, 经由 Timber
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void debug(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(String message, Throwable throwable) {
        Timber.e(throwable, message);
    }
}
