package com.aliyun.emas.apm;

import java.util.UUID;

/** Stand-in for the EMAS APM SDK (not served): one APM session per process start. */
public final class ApmSession {
    private final String sessionId = UUID.randomUUID().toString();
    private final long startTime = System.currentTimeMillis();

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }
}
