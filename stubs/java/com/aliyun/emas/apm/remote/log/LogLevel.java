package com.aliyun.emas.apm.remote.log;

import android.util.Log;

/** Stand-in for the EMAS APM SDK (not served): remote-log levels, as android.util.Log priorities. */
public enum LogLevel {
    D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR);

    private final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
