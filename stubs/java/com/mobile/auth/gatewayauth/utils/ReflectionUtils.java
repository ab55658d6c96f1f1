package com.mobile.auth.gatewayauth.utils;

import android.app.Application;

/** Stand-in for the number-auth SDK (not served): finds the running Application through the framework. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no current application", e);
        }
    }
}
