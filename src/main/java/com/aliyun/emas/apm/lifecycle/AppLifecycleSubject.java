/*
 * Keeps one app-wide record of activity lifecycle state and forwards each lifecycle event to
 * registered observers. The package-private dispatch methods are the entry points: each notifies
 * every observer in registration order. A few also update shared state, such as the started and
 * stopped counts, the background flag, the currently resumed activity and weak references to
 * created activities. Observer registration is funneled onto the main thread, while the counters
 * and flags are plain fields with no locking. exitApp uses the tracked references to finish open
 * activities before ending the process.
 */
package com.aliyun.emas.apm.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppLifecycleSubject {

    /**
     * Starts true, so the app reads as background until dispatchForeground runs.
     */
    private boolean background = true;

    /**
     * Volatile so a read on any thread sees the latest assignment; weak so this field does not
     * keep a resumed activity alive.
     */
    private volatile WeakReference currentActivityRef;

    /**
     * Weak references to activities in creation order; removeActivityRef prunes the cleared
     * entries.
     */
    private final List activityRefs = new ArrayList();

    private boolean lifecycleAttached = false;

    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    /**
     * Goes up on start and down on stop. Example: A starts (1), B starts (2), A stops (1).
     */
    private int activeActivityCount = 0;

    /**
     * Only ever increases, counting every start, including restarts of the same activity.
     */
    private int totalActivityCount = 0;

    private AppLifecycleSubject() {

    }

    private abstract static class InstanceHolder {
        private static final AppLifecycleSubject instance = new AppLifecycleSubject();
    }

    public static AppLifecycleSubject getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Off the main thread the change is posted to the main looper and applies later. Until then,
     * events dispatched are missed by an added observer or still reach a removed one.
     */
    public void addObserver(LifecycleObserver observer) {
        runOnMainThread(() -> observers.add(observer));
    }

    public void removeObserver(LifecycleObserver observer) {
        runOnMainThread(() -> observers.remove(observer));
    }

    /**
     * Records the activity before notifying observers, so it is tracked even if an observer
     * throws.
     */
    void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
        trackActivity(activity);
        for (LifecycleObserver observer : observers) {
            observer.onActivityCreated(activity, savedInstanceState);
        }

    }

    void dispatchActivityDestroyed(Activity activity) {
        removeActivityRef(activity);
        for (LifecycleObserver observer : observers) {
            observer.onActivityDestroyed(activity);
        }

    }

    void dispatchActivityPaused(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPaused(activity);
        }
        // Observers run first, so getCurrentActivity still returns this activity inside
        // onActivityPaused. The ref is cleared only when it still points at this activity, which
        // leaves a newer resumed activity in place.
        if (currentActivityRef != null && currentActivityRef.get() == activity) {
            currentActivityRef = null;
        }

    }

    void dispatchActivityResumed(Activity activity) {
        // Set before observers run, so they see this activity from getCurrentActivity.
        currentActivityRef = new WeakReference<Activity>(activity);

        for (LifecycleObserver observer : observers) {
            observer.onActivityResumed(activity);
        }

    }

    void dispatchActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (LifecycleObserver observer : observers) {
            observer.onActivitySaveInstanceState(activity, outState);
        }

    }

    void dispatchActivityStarted(Activity activity) {
        activeActivityCount++;
        totalActivityCount++;

        for (LifecycleObserver observer : observers) {
            observer.onActivityStarted(activity);
        }

    }

    void dispatchActivityStopped(Activity activity) {
        // Decremented before observers run, so an observer reading getActiveActivityCount sees the
        // count without this activity.
        activeActivityCount--;
        for (LifecycleObserver observer : observers) {
            observer.onActivityStopped(activity);
        }


    }

    void dispatchBackground(Activity activity) {
        background = true;
        for (LifecycleObserver observer : observers) {
            observer.onBackground(activity);
        }

    }

    void dispatchForeground(Activity activity) {
        background = false;
        for (LifecycleObserver observer : observers) {
            observer.onForeground(activity);
        }

    }

    void dispatchActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostCreated(activity, savedInstanceState);
        }
    }

    void dispatchActivityPrePaused(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPrePaused(activity);
        }

    }

    void dispatchActivityPreResumed(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPreResumed(activity);
        }

    }

    void dispatchActivityPostPaused(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostPaused(activity);
        }

    }

    void dispatchActivityPostResumed(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostResumed(activity);
        }

    }

    void dispatchActivityPostStarted(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostStarted(activity);
        }

    }

    void dispatchActivityPostStopped(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostStopped(activity);
        }

    }

    void dispatchActivityPreStarted(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPreStarted(activity);
        }

    }

    void dispatchActivityPreStopped(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPreStopped(activity);
        }

    }

    void dispatchActivityPreDestroyed(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPreDestroyed(activity);
        }

    }

    void dispatchActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPreSaveInstanceState(activity, outState);
        }

    }

    void dispatchActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostSaveInstanceState(activity, outState);
        }

    }

    void dispatchActivityPostDestroyed(Activity activity) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPostDestroyed(activity);
        }

    }

    void dispatchActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        for (LifecycleObserver observer : observers) {
            observer.onActivityPreCreated(activity, savedInstanceState);
        }

    }


    public int getActiveActivityCount() {
        return activeActivityCount;
    }

    void trackActivity(Activity activity) {
        activityRefs.add(new WeakReference<Activity>(activity));
    }

    void removeActivityRef(Activity activity) {
        for (Iterator iterator = activityRefs.iterator(); iterator.hasNext(); ) {
            Activity ref = (Activity) ((WeakReference) iterator.next()).get();
            // Also removes entries whose activity has been collected, so cleared references do not
            // build up in the list.
            if (ref == null || ref == activity) {
                iterator.remove();
            }
        }
    }

    public void exitApp() {

        // Walks from newest to oldest, finishing only activities that are still alive and not
        // already finishing or destroyed.
        for (int i = activityRefs.size() - 1; i >= 0; i--) {
            WeakReference ref = (WeakReference) activityRefs.get(i);
            Activity activity = (Activity) ref.get();
            if (activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
                activity.finish();
            }
        }

        activityRefs.clear();

        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Runs inline on the main thread and otherwise posts to the main looper, so the observer list
     * is only changed on the main thread.
     */
    private void runOnMainThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public boolean hasAttachLifecycle() {
        return lifecycleAttached;
    }

    void markLifecycleAttached() {
        lifecycleAttached = true;
    }

    public int getTotalActivityCount() {
        return totalActivityCount;
    }

    public boolean isBackground() {
        return background;
    }

    /**
     * Returns null when no activity is resumed or the resumed one has been collected.
     */
    public Activity getCurrentActivity() {
        Activity activity = null;
        if (this.currentActivityRef != null) {
            activity = (Activity) this.currentActivityRef.get();
        }
        return activity;
    }
}
