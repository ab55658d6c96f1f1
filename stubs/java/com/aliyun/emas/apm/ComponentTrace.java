package com.aliyun.emas.apm;

import android.os.Trace;

/** Stand-in for the EMAS APM SDK (not served): a trace section around the creation of a named component. */
public final class ComponentTrace {
    private ComponentTrace() {
    }

    public static void begin(String name) {
        Trace.beginSection("ApmComponent-" + name);
    }

    public static void end() {
        Trace.endSection();
    }
}
