package com.aliyun.emas.apm;

import android.util.Log;

import com.aliyun.emas.apm.logger.Logger;

/** Stand-in for the EMAS APM SDK (not served): the SDK's logcat logger with a minimum level and a debug switch. */
public class DebugLogger implements Logger {
    public static final DebugLogger defaultLogger = new DebugLogger("Apm");

    private final String tag;
    private volatile int level = Log.INFO;
    private volatile boolean debug;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private boolean loggable(int priority) {
        return priority >= (debug ? Log.DEBUG : level);
    }

    @Override
    public void d(String message) {
        if (loggable(Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    @Override
    public void i(String message) {
        if (loggable(Log.INFO)) {
            Log.i(tag, message);
        }
    }

    @Override
    public void w(String message) {
        if (loggable(Log.WARN)) {
            Log.w(tag, message);
        }
    }

    @Override
    public void e(String message, Throwable t) {
        if (loggable(Log.ERROR)) {
            Log.e(tag, message, t);
        }
    }
}
