/*
 * Reporter whose reports are only logged and handed back unsent, while its registered triggers
 * fire on app foreground or background switches and, for a positive interval, repeatedly on the
 * main thread.
 */
package com.aliyun.emas.apm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.emas.apm.lifecycle.AppLifecycleSubject;
import com.aliyun.emas.apm.lifecycle.LifecycleObserver;
import com.aliyun.emas.apm.report.ReportData;
import com.aliyun.emas.apm.report.ReportTrigger;
import com.aliyun.emas.apm.report.Reporter;
import com.aliyun.emas.apm.report.TriggerType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the EMAS APM SDK (not served): the APM collector cannot be reached from here, so
 * every report completes as not accepted ({@link ReportData#getSuccess()} false) and its sender
 * keeps it for later. Report triggers fire on foreground/background switches and on their period.
 */
public class ApmReporter implements Reporter {
    private final DebugLogger logger;
    private final List<ReportTrigger> triggers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean observing;

    public ApmReporter(Context context, ApmOptions options, ApmSession session, DebugLogger logger,
            StartupTime startupTime) {
        this.logger = logger;
    }

    @Override
    public Task<ReportData> report(ReportData reportData) {
        logger.d("no APM collector here: report " + reportData.getEventType() + " not sent");
        reportData.setSuccess(false);
        return Tasks.forResult(reportData);
    }

    @Override
    public synchronized void addReportTrigger(ReportTrigger trigger, long intervalMillis) {
        triggers.add(trigger);
        if (!observing) {
            observing = true;
            AppLifecycleSubject.getInstance().addObserver(new LifecycleObserver() {
                @Override
                public void onForeground(Activity activity) {
                    fire(TriggerType.SWITCHING_FG);
                }

                @Override
                public void onBackground(Activity activity) {
                    fire(TriggerType.SWITCHING_BG);
                }
            });
        }
        if (intervalMillis > 0) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    trigger.onTrigger(TriggerType.PERIODIC);
                    mainHandler.postDelayed(this, intervalMillis);
                }
            }, intervalMillis);
        }
    }

    private void fire(TriggerType type) {
        for (ReportTrigger trigger : triggers) {
            trigger.onTrigger(type);
        }
    }
}
