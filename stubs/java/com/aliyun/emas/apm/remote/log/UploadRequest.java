package com.aliyun.emas.apm.remote.log;

import android.os.SystemClock;

/** Stand-in for the EMAS APM SDK (not served): one log upload request and its progress. */
public class UploadRequest {
    private final ProgressTracker progressTracker = new ProgressTracker();

    public void markBodyStart() {
        progressTracker.markBodyStart(SystemClock.elapsedRealtime());
    }

    public ProgressTracker getProgressTracker() {
        return progressTracker;
    }
}
