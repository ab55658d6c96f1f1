package com.aliyun.emas.apm.settings;

import android.content.Context;

import com.aliyun.emas.apm.ApmOptions;
import com.aliyun.emas.apm.ApmReporter;
import com.aliyun.emas.apm.DebugLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the EMAS APM SDK (not served): the SDK fetches its settings from the APM console,
 * which cannot be reached from here; init() therefore settles on the local defaults: no event rules
 * (each product stays off until a rule enables it).
 */
public class SettingsController implements SettingProvider {
    private final TaskCompletionSource<Settings> settingsSource = new TaskCompletionSource<>();
    private final DebugLogger logger;
    private Executor executor = TaskExecutors.MAIN_THREAD;

    public SettingsController(Context context, ApmOptions options, DebugLogger logger, ApmReporter reporter) {
        this.logger = logger;
    }

    public void init() {
        logger.d("no APM console here: settings are the local defaults");
        settingsSource.trySetResult(new Settings(new HashMap<>()));
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    public Task<Settings> getSettingsTask() {
        return settingsSource.getTask();
    }

    public Map<String, EventRule> getEventRules() {
        Task<Settings> task = settingsSource.getTask();
        return task.isSuccessful() ? task.getResult().getEventRules() : Collections.emptyMap();
    }

    @Override
    public Task<EventRule> getEventRuleAsync(String eventId) {
        return settingsSource.getTask().continueWith(executor, task -> task.getResult().getEventRules().get(eventId));
    }
}
