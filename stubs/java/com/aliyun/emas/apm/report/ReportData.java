/*
 * Keeps one report's values from the constructor; only event type and content are readable, and a
 * volatile success flag can be set afterwards.
 */
package com.aliyun.emas.apm.report;

import java.util.Map;

import org.json.JSONObject;

/** Stand-in for the EMAS APM SDK (not served): one report, and whether the collector accepted it. */
public class ReportData {
    private final String eventType;
    private final long timestamp;
    private final long launchTime;
    private final JSONObject content;
    private final Sdk sdk;
    private final String sessionId;
    private final float sampleRate;
    private final String userId;
    private final String userNick;
    private final String channel;
    private final Map<String, String> customKeyValues;
    private final boolean realtime;
    private volatile boolean success;

    public ReportData(String eventType, long timestamp, long launchTime, JSONObject content, Sdk sdk,
            String sessionId, float sampleRate, String userId, String userNick, String channel,
            Map<String, String> customKeyValues, boolean realtime) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.launchTime = launchTime;
        this.content = content;
        this.sdk = sdk;
        this.sessionId = sessionId;
        this.sampleRate = sampleRate;
        this.userId = userId;
        this.userNick = userNick;
        this.channel = channel;
        this.customKeyValues = customKeyValues;
        this.realtime = realtime;
    }

    public String getEventType() {
        return eventType;
    }

    public JSONObject getContent() {
        return content;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
