package com.aliyun.emas.apm.settings;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the EMAS APM SDK (not served): the settings in force: event rules by event id. */
public class Settings {
    private final Map<String, EventRule> eventRules;

    public Settings(Map<String, EventRule> eventRules) {
        this.eventRules = Collections.unmodifiableMap(eventRules);
    }

    public Map<String, EventRule> getEventRules() {
        return eventRules;
    }
}
