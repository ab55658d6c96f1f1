package io.rong.imkit.utils;

import android.app.Activity;

/** Stand-in for the IM SDK (io.rong.*, not served): status bar colour of a screen. */
public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
