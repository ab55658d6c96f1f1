package com.aliyun.emas.apm.settings;

/** Stand-in for the EMAS APM SDK (not served): the console's switch for one kind of event. */
public class EventRule {
    private final boolean enable;

    public EventRule(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
