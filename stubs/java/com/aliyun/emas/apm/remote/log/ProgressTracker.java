package com.aliyun.emas.apm.remote.log;

/** Stand-in for the EMAS APM SDK (not served): progress of one log upload. */
public class ProgressTracker {
    private volatile long bodyStartTime;

    void markBodyStart(long elapsedRealtime) {
        bodyStartTime = elapsedRealtime;
    }
}
