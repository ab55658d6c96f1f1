/*
 * Observer for activity lifecycle events and app foreground or background switches, so an
 * implementer overrides only the callbacks it needs.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the AliHa SDK (not served): receives the activity lifecycle relayed by
 * {@link AppLifecycleSubject}; every method has an empty default.
 */
public interface LifecycleObserver {
    default void onForeground(Activity activity) {
    }

    default void onBackground(Activity activity) {
    }

    default void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityPreStarted(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityPostStarted(Activity activity) {
    }

    default void onActivityPreResumed(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPostResumed(Activity activity) {
    }

    default void onActivityPrePaused(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityPostPaused(Activity activity) {
    }

    default void onActivityPreStopped(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivityPostStopped(Activity activity) {
    }

    default void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onActivityPreDestroyed(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onActivityPostDestroyed(Activity activity) {
    }
}
