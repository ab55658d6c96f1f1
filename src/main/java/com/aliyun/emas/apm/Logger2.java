/*
 * Wraps android.util.Log with a per-instance tag and one level threshold shared by every instance.
 * Each level method logs only when the threshold is at or below that level. An
 * UnknownHostException is logged as its message appended to the text rather than with a stack
 * trace.
 */
package com.aliyun.emas.apm;

import android.util.Log;

import java.net.UnknownHostException;

class Logger2 {

    private final String tag;
    /**
     * Static and shared by every Logger2. It starts at 0, below Log.VERBOSE, so everything logs
     * until setLogLevel is called.
     */
    private static int logLevel;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable e) {
        if (isLoggable(Log.ERROR)) {
            // For a host lookup failure only e.getMessage() is kept; other throwables, including
            // null, go to Log with the full trace.
            if (e instanceof UnknownHostException) {
                Log.e(tag, message + " errorMsg=" + e.getMessage());
            } else {
                Log.e(tag, message, e);
            }
        }
    }

    public void info(String message, Throwable e) {
        if (isLoggable(Log.INFO)) {
            if (e instanceof UnknownHostException) {
                Log.i(tag, message + " errorMsg=" + e.getMessage());
            } else {
                Log.i(tag, message, e);
            }
        }
    }

    public void verbose(String message, Throwable e) {
        if (isLoggable(Log.VERBOSE)) {
            if (e instanceof UnknownHostException) {
                Log.v(tag, message + " errorMsg=" + e.getMessage());
            } else {
                Log.v(tag, message, e);
            }
        }
    }

    public void warn(String message, Throwable e) {
        if (isLoggable(Log.WARN)) {
            if (e instanceof UnknownHostException) {
                Log.w(tag, message + " errorMsg=" + e.getMessage());
            } else {
                Log.w(tag, message, e);
            }
        }
    }

    public void debug(String message, Throwable e) {
        if (isLoggable(Log.DEBUG)) {
            if (e instanceof UnknownHostException) {
                Log.d(tag, message + " errorMsg=" + e.getMessage());
            } else {
                Log.d(tag, message, e);
            }
        }
    }

    /**
     * The one-argument forms pass a null throwable, which fails the instanceof test and takes the
     * plain branch.
     */
    public void error(String message) {
        error(message, null);
    }

    public void info(String message) {
        info(message, null);
    }

    public void verbose(String message) {
        verbose(message, null);
    }

    public void warn(String message) {
        warn(message, null);
    }

    public void debug(String message) {
        debug(message, null);
    }

    private boolean isLoggable(int level) {
        // Example: after setLogLevel(Log.WARN), warn and error pass while info, debug and verbose
        // are dropped.
        return logLevel <= level;
    }

    public static void setLogLevel(int logLevel) {
        Logger2.logLevel = logLevel;
    }
}
