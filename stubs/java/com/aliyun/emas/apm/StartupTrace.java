package com.aliyun.emas.apm;

import android.os.Trace;

/** Stand-in for the EMAS APM SDK (not served): start-up trace sections, written to the platform trace. */
public final class StartupTrace {
    private StartupTrace() {
    }

    public static void beginSection(String name) {
        Trace.beginSection("Apm-" + name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
