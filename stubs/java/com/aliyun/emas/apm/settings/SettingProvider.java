package com.aliyun.emas.apm.settings;

import com.google.android.gms.tasks.Task;

/** Stand-in for the EMAS APM SDK (not served): the rule for an event id once the settings are known (null: no rule). */
public interface SettingProvider {
    Task<EventRule> getEventRuleAsync(String eventId);
}
