package com.aliyun.emas.apm;

/** Stand-in for the EMAS APM SDK (not served): options of one APM product (e.g. remote log). */
public interface ApmProductOptions {
}
