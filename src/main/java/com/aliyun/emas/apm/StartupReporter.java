/*
 * Records app start times and reports them as "pv" events, keeping unsent times in a private file.
 * init runs once, collects product IDs from the option components, registers for app lifecycle
 * events and schedules a report with the current time. Later, going to the background flushes
 * stored times, and returning after at least 30 seconds adds a new time. Each report waits for the
 * settings task, then sends the stored times plus the new one. On success the sent times are
 * removed from the file; on failure only the new time is saved. reporter, executor, startupTime
 * and settingsController are set through the setters and used from the scheduled callbacks.
 */
package com.aliyun.emas.apm;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.emas.apm.lifecycle.AppLifecycleSubject;
import com.aliyun.emas.apm.lifecycle.LifecycleObserver;
import com.aliyun.emas.apm.report.ReportData;
import com.aliyun.emas.apm.report.Sdk;
import com.aliyun.emas.apm.settings.EventRule;
import com.aliyun.emas.apm.settings.Settings;
import com.aliyun.emas.apm.settings.SettingsController;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records app start timestamps and reports them as pv events.
 */
public class StartupReporter implements LifecycleObserver {

    private static final String STARTUP_TIME_FILE_NAME = "emas-apm.adt";
    /**
     * Background time, in milliseconds, after which a return to the foreground counts as a new
     * start.
     */
    private static final long FOREGROUND_REPORT_THRESHOLD = 30 * 1000L;
    /**
     * Upper bound on stored timestamps, enforced only by recordTimestamp.
     */
    private static final int MAX_REPORT_COUNT = 600;

    private ApmReporter reporter;
    private SettingsController settingsController;
    private Context context;
    private Executor executor;
    private final AtomicBoolean started = new AtomicBoolean(false);
    private Set<String> productIds;
    /**
     * elapsedRealtime at the last background event; 0 means the app has not gone to the background
     * since init.
     */
    private long lastBackgroundTime = 0L;

    private StartupTime startupTime;

    private void scheduleReport(Long time) {
        // With no product IDs nothing is reported and the time is not stored.
        if (productIds.isEmpty()) {
            return;
        }

        // wait for config to be ready
        if (settingsController != null) {
            // Without a settings controller nothing is scheduled. The callback runs on the
            // executor only after settings load successfully.
            settingsController.getSettingsTask().addOnSuccessListener(executor,
                    new OnSuccessListener<Settings>() {
                        @Override
                        public void onSuccess(Settings settings) {
                            // The new time is not written to the file here; it is stored only if
                            // building or sending the report fails.
                            final List<Long> timestamps = addTimestamp(time);
                            // Empty when the file holds nothing and time is null, as for a
                            // background event.
                            if (timestamps.isEmpty()) {
                                return;
                            }

                            sendReport(timestamps, time);
                        }
                    });
        }
    }

    public void init(ApmOptions options) {
        // compareAndSet lets only the first call initialize; later calls do nothing.
        if (started.compareAndSet(false, true)) {
            context = options.getApplication().getApplicationContext();

            AppLifecycleSubject.getInstance().addObserver(this);
            productIds = new HashSet<>();

            List<Class<? extends BaseComponent>> components = options.getComponents();
            if (!components.isEmpty()) {
                for (Class<? extends BaseComponent> componentClass : components) {
                    try {
                        // Each component class needs a no-argument constructor; any failure is
                        // logged and that component contributes no product ID.
                        BaseComponent component = componentClass.getDeclaredConstructor().newInstance();
                        String productId = component.getProductId();
                        if (!TextUtils.isEmpty(productId)) {
                            productIds.add(productId);
                        }
                    } catch (Throwable e) {
                        Log.e("Apm", "fail to get product id", e);
                    }
                }
            }

            scheduleReport(new Date().getTime());
        }
    }

    @Override
    public void onBackground(Activity activity) {
        if (!started.get()) {
            return;
        }

        // elapsedRealtime keeps counting through device sleep and ignores wall-clock changes, so
        // it measures time spent in the background.
        lastBackgroundTime = SystemClock.elapsedRealtime();
        // null means flush stored timestamps without adding a new one.
        scheduleReport(null);
    }

    @Override
    public void onForeground(Activity activity) {
        if (!started.get()) {
            return;
        }

        // Example: background at 100 000 ms, foreground at 131 000 ms gives 31 000 ≥ 30 000, so a
        // report is scheduled; a return at 120 000 ms is not.
        if (lastBackgroundTime != 0
                && SystemClock.elapsedRealtime() - lastBackgroundTime >= FOREGROUND_REPORT_THRESHOLD) {
            scheduleReport(new Date().getTime());
        }
    }

    private void saveTimestamps(List<Long> timestamps) {
        // MODE_PRIVATE replaces any existing content, so each save writes the whole list.
        try (FileOutputStream fileOutputStream = context.openFileOutput(STARTUP_TIME_FILE_NAME, Context.MODE_PRIVATE)) {
            try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                if (timestamps != null && !timestamps.isEmpty()) {
                    Long[] timestampArray = new Long[timestamps.size()];
                    timestamps.toArray(timestampArray);
                    // Stored as one serialized Long[], the shape loadTimestamps casts it back to.
                    objectOutputStream.writeObject(timestampArray);
                    objectOutputStream.flush();
                } else {
                    // delete
                    final File file = new File(context.getFilesDir().getPath() + "/" + STARTUP_TIME_FILE_NAME);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (Throwable t) {
            // ignore write failures
        }
    }

    private void sendReport(List<Long> timestamps, Long time) {
        JSONObject json = null;
        try {
            json = buildReportJson(timestamps);
        } catch (JSONException e) {
            // handled below as a missing report body
        }

        // json is null only when building threw JSONException; the new time is then saved for a
        // later report.
        if (json == null) {
            if (time != null && time > 0) {
                recordTimestamp(time);
            }
            return;
        }

        ReportData reportData = new ReportData(
                "pv",
                System.currentTimeMillis(),
                startupTime.getEpochMillis(),
                json,
                new Sdk("1.7.0", "apm"),
                null,
                1.0f,
                null,
                null, null, null, false);

        // The completion callback also runs on the executor.
        reporter.report(reportData).addOnCompleteListener(executor, new OnCompleteListener<ReportData>() {
            @Override
            public void onComplete(Task<ReportData> task) {
                // Both the task and the server's success flag must hold. Only the timestamps in
                // this report are then removed; ones stored since it was built are kept.
                if (task.isSuccessful() && task.getResult().getSuccess()) {
                    final List<Long> remaining = loadTimestamps();
                    for (Long timestamp : timestamps) {
                        // timestamp is a Long, so this calls remove(Object) and drops one equal
                        // value, not the element at that index.
                        remaining.remove(timestamp);
                    }
                    saveTimestamps(remaining);
                } else {
                    // Stored times that were in the failed report stay in the file, so they are
                    // sent again next time.
                    if (time != null && time > 0) {
                        recordTimestamp(time);
                    }
                }
            }
        });
    }

    private JSONObject buildReportJson(List<Long> timestamps) throws JSONException {
        JSONObject contentJson = new JSONObject();

        // components
        JSONArray productIdsArray = new JSONArray();
        for (String productId : productIds) {
            // filter empty too
            if (!TextUtils.isEmpty(productId)) {
                productIdsArray.put(productId);
            }
        }
        contentJson.put("components", productIdsArray);

        // timestamps
        JSONArray timestampsArray = new JSONArray();
        for (Long timestamp : timestamps) {
            timestampsArray.put(timestamp);
        }
        contentJson.put("timestamps", timestampsArray);

        // configs
        if (settingsController != null) {
            JSONObject configJson = new JSONObject();
            // "configs" maps each event rule key to its enable flag; keys whose rule is null are
            // skipped.
            for (String key : settingsController.getEventRules().keySet()) {
                EventRule eventRule = settingsController.getEventRules().get(key);
                if (eventRule != null) {
                    configJson.put(key, eventRule.isEnable());
                }
            }
            contentJson.put("configs", configJson);
        }

        return contentJson;
    }

    private List<Long> addTimestamp(Long time) {
        final List<Long> timestamps = loadTimestamps();

        if (time != null && time > 0) {
            timestamps.add(time);
        }

        return timestamps;
    }

    private void recordTimestamp(long time) {
        final List<Long> timestamps = loadTimestamps();
        // Example: with 600 stored, the oldest at index 0 is removed before adding, keeping 600.
        if (timestamps.size() >= MAX_REPORT_COUNT) {
            timestamps.remove(0);
        }
        timestamps.add(time);

        saveTimestamps(timestamps);
    }

    private List<Long> loadTimestamps() {
        final List<Long> timestamps = new ArrayList<>();
        try (FileInputStream fileInputStream = context.openFileInput(STARTUP_TIME_FILE_NAME)) {
            try (ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
                // The ObjectInputStream constructor has already read the stream header, so this
                // counts the bytes left; none, or more than 40 960, is treated as no timestamps.
                int available = fileInputStream.available();
                if (available == 0 || available > 1024 * 40) {
                    return timestamps;
                }

                // A missing file, a bad cast or corrupt data all end in the catch below and yield
                // an empty list.
                Long[] timestampsA = (Long[]) objectInputStream.readObject();
                if (timestampsA != null && timestampsA.length > 0) {
                    timestamps.addAll(Arrays.asList(timestampsA));
                }
            }
        } catch (Throwable t) {
            // missing or unreadable file yields no timestamps
        }
        return timestamps;
    }

    /**
     * Supplies the startup wall-clock time sent with each report.
     */
    public void setStartupTime(StartupTime startupTime) {
        this.startupTime = startupTime;
    }

    public void setReporter(ApmReporter reporter) {
        this.reporter = reporter;
    }

    public void setSettingsController(SettingsController settingsController) {
        this.settingsController = settingsController;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }
}
