package com.aliyun.emas.apm;

import android.os.SystemClock;

/** Stand-in for the EMAS APM SDK (not served): the three clocks taken when the process started. */
public abstract class StartupTime {
    public abstract long getEpochMillis();

    public abstract long getElapsedRealtime();

    public abstract long getUptimeMillis();

    /** The clocks now, as {@link StartupTimeData}. */
    public static StartupTime now() {
        return new StartupTimeData(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
