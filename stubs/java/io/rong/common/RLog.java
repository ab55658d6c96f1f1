package io.rong.common;

import android.util.Log;

/** Stand-in for the IM SDK (io.rong.*, not served): the SDK's log helper, written to android.util.Log. */
public class RLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
