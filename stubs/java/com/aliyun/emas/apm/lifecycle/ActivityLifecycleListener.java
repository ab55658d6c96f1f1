package com.aliyun.emas.apm.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.aliyun.emas.apm.StartupTime;

/**
 * Stand-in for the EMAS APM SDK (not served): feeds the application's activity callbacks into
 * {@link AppLifecycleSubject}, and derives foreground (first started activity) and background (last
 * stopped activity). {@link #startupTime} holds the clocks taken when this class was loaded.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public static final StartupTime startupTime = StartupTime.now();

    private final AppLifecycleSubject subject = AppLifecycleSubject.getInstance();

    public ActivityLifecycleListener() {
        subject.markLifecycleAttached();
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        subject.dispatchActivityPreCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        subject.dispatchActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        subject.dispatchActivityPostCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        subject.dispatchActivityPreStarted(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        subject.dispatchActivityStarted(activity);
        if (subject.getActiveActivityCount() == 1) {
            subject.dispatchForeground(activity);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        subject.dispatchActivityPostStarted(activity);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        subject.dispatchActivityPreResumed(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        subject.dispatchActivityResumed(activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        subject.dispatchActivityPostResumed(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        subject.dispatchActivityPrePaused(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        subject.dispatchActivityPaused(activity);
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        subject.dispatchActivityPostPaused(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        subject.dispatchActivityPreStopped(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        subject.dispatchActivityStopped(activity);
        if (subject.getActiveActivityCount() == 0) {
            subject.dispatchBackground(activity);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        subject.dispatchActivityPostStopped(activity);
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        subject.dispatchActivityPreSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        subject.dispatchActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        subject.dispatchActivityPostSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        subject.dispatchActivityPreDestroyed(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        subject.dispatchActivityDestroyed(activity);
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        subject.dispatchActivityPostDestroyed(activity);
    }
}
