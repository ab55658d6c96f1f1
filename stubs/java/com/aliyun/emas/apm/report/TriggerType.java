package com.aliyun.emas.apm.report;

/** Stand-in for the EMAS APM SDK (not served): why a report trigger fires. */
public enum TriggerType {
    SWITCHING_FG, SWITCHING_BG, PERIODIC
}
