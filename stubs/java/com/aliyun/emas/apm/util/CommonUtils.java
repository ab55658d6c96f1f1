package com.aliyun.emas.apm.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/** Stand-in for the EMAS APM SDK (not served): app checks. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isDebuggable(Application application) {
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
