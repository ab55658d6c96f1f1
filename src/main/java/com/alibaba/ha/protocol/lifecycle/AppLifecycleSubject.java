/*
 * Forwards each activity lifecycle callback it receives to a list of registered observers, and
 * keeps two counters of activity starts. Every dispatch method first checks that it runs on the
 * main thread and throws IllegalStateException if not. Adding and removing observers also happens
 * on the main thread: at once if the caller is already there, otherwise through a posted Runnable.
 * So both the observer list and the counters are only touched from the main thread. One shared
 * instance is reached through getInstance.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AppLifecycleSubject {

    /**
     * Observers in the order they were added. Each dispatch walks this list, so an observer added
     * twice receives every callback twice. An observer must not add or remove observers from
     * inside a callback: on the main thread that change runs at once, and the for-each iterator
     * can then throw ConcurrentModificationException.
     */
    private ArrayList<LifecycleObserver> mObservers = new ArrayList<>();

    /**
     * Activities started but not yet stopped. For example, A started, B started, then A stopped
     * leaves 1.
     */
    private int activeActivityCount = 0;
    /**
     * Counts every onActivityStarted call and is never decremented, so an activity that is stopped
     * and started again counts twice.
     */
    private int totalActivityCount = 0;

    /**
     * Holder class: the JVM initializes it on the first getInstance call, so the instance is
     * created lazily and only once, with no explicit locking.
     */
    private static class SingleTon {
        private static AppLifecycleSubject INSTANCE = new AppLifecycleSubject();
    }

    private AppLifecycleSubject() {
    }

    public static AppLifecycleSubject getInstance() {
        return SingleTon.INSTANCE;
    }

    public void onBackground(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onBackground(activity);
        }
    }

    public void onForeground(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onForeground(activity);
        }
    }

    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPreCreated(activity, bundle);
        }
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityCreated(activity, bundle);
        }
    }

    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostCreated(activity, bundle);
        }
    }

    public void onActivityPreStarted(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPreStarted(activity);
        }
    }

    public void onActivityStarted(Activity activity) {
        checkThread();
        // The counters change before observers are notified, so an observer that reads
        // getActiveActivityCount from onActivityStarted already sees the new value.
        ++activeActivityCount;
        ++totalActivityCount;
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityStarted(activity);
        }
    }

    public void onActivityPostStarted(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostStarted(activity);
        }
    }

    public void onActivityPreResumed(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPreResumed(activity);
        }
    }

    public void onActivityResumed(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityResumed(activity);
        }
    }

    public void onActivityPostResumed(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostResumed(activity);
        }
    }

    public void onActivityPrePaused(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPrePaused(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPaused(activity);
        }
    }

    public void onActivityPostPaused(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostPaused(activity);
        }
    }

    public void onActivityPreStopped(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPreStopped(activity);
        }
    }

    public void onActivityStopped(Activity activity) {
        checkThread();
        // The decrement also comes before notification, so when the last started activity stops,
        // observers already read 0.
        --activeActivityCount;
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityStopped(activity);
        }
    }

    public void onActivityPostStopped(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostStopped(activity);
        }
    }

    public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPreSaveInstanceState(activity, bundle);
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivitySaveInstanceState(activity, bundle);
        }
    }

    public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostSaveInstanceState(activity, bundle);
        }
    }

    public void onActivityPreDestroyed(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPreDestroyed(activity);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityDestroyed(activity);
        }
    }

    public void onActivityPostDestroyed(Activity activity) {
        checkThread();
        for (LifecycleObserver observer : mObservers) {
            observer.onActivityPostDestroyed(activity);
        }
    }

    /**
     * When called off the main thread, the add only takes effect once the posted Runnable runs,
     * and callbacks dispatched before that moment miss this observer.
     */
    public void addObserver(final LifecycleObserver observer) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                mObservers.add(observer);
            }
        });
    }

    /**
     * When called off the main thread, the observer can still receive callbacks after this method
     * returns, until the posted removal runs.
     */
    public void removeObserver(final LifecycleObserver observer) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                mObservers.remove(observer);
            }
        });
    }

    private void checkThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException();
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * A new main-looper Handler is created for each off-main call. Runnables posted to one looper
     * run in the order they were posted, so an add followed by a remove from the same background
     * thread is applied in that order.
     */
    private void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(runnable);
        }
    }

    /**
     * Read without synchronization; it is only consistent when read on the main thread, which is
     * the only thread that writes it.
     */
    public int getActiveActivityCount() {
        return activeActivityCount;
    }

    public int getTotalActivityCount() {
        return totalActivityCount;
    }
}
