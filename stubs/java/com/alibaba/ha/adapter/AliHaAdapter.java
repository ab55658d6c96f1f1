package com.alibaba.ha.adapter;

import android.app.Application;

import com.aliyun.emas.apm.lifecycle.ActivityLifecycleListener;
import com.aliyun.emas.apm.lifecycle.AppLifecycleSubject;

/**
 * Stand-in for the AliHa adapter (not served): its pre-start attaches the activity lifecycle to
 * APM's {@link AppLifecycleSubject} once per process (the rest of the adapter reports to Aliyun's
 * servers and is not rebuilt).
 */
public final class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private AliHaAdapter() {
    }

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public synchronized void preStart(Application application) {
        if (!AppLifecycleSubject.getInstance().hasAttachLifecycle()) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        }
    }
}
