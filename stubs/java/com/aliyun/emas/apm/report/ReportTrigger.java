package com.aliyun.emas.apm.report;

/** Stand-in for the EMAS APM SDK (not served): called when reports should be sent. */
public interface ReportTrigger {
    void onTrigger(TriggerType triggerType);
}
