package com.aliyun.emas.apm.logger;

import android.util.Log;

/** Stand-in for the EMAS APM SDK (not served): log levels, as android.util.Log priorities. */
public enum LoggerLevel {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

    private final int level;

    LoggerLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
