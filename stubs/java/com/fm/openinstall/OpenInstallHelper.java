package com.fm.openinstall;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the OpenInstall SDK (not served): only its simulator check is called directly (the
 * rest of the SDK is reached by reflection and is absent here). It looks at the build properties.
 */
public final class OpenInstallHelper {
    private OpenInstallHelper() {
    }

    public static boolean checkSimulator(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || product.contains("sdk") || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
