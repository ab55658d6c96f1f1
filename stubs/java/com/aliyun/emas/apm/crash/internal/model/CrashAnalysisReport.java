package com.aliyun.emas.apm.crash.internal.model;

/** Stand-in for the EMAS APM SDK (not served): a crash report; only its exit-info part is named by the app's files. */
public class CrashAnalysisReport {
    /** Why and when the process ended, as the platform recorded it. */
    public static final class ApplicationExitInfo {
        public final int reason;
        public final long timestamp;
        public final String description;

        public ApplicationExitInfo(int reason, long timestamp, String description) {
            this.reason = reason;
            this.timestamp = timestamp;
            this.description = description;
        }
    }
}
