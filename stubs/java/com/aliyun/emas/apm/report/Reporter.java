package com.aliyun.emas.apm.report;

import com.google.android.gms.tasks.Task;

/** Stand-in for the EMAS APM SDK (not served): sends reports to the APM collector. */
public interface Reporter {
    Task<ReportData> report(ReportData reportData);

    /** Fires {@code trigger} on every foreground/background switch, and every {@code intervalMillis} if above 0. */
    void addReportTrigger(ReportTrigger trigger, long intervalMillis);
}
