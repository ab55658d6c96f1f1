package com.aliyun.emas.apm.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

/** Stand-in for the EMAS APM SDK (not served): process checks. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** True in the process named after the package (the app's default process). */
    public static boolean isMainProcess(Application application) {
        if (application == null) {
            return false;
        }
        String name = null;
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        if (name == null) {
            name = Application.getProcessName();
        }
        return application.getPackageName().equals(name);
    }
}
