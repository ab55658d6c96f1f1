package com.snail.antifake.deviceid;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Stand-in for the AntiFake checker (not served): tells an emulator by its build properties
 * (generic/emulator fingerprints, goldfish/ranchu hardware, SDK models) and its device files.
 */
public final class AndroidDeviceIMEIUtil {
    private AndroidDeviceIMEIUtil() {
    }

    public static boolean isRunOnEmulator(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox")
                || model.contains("Android SDK built for") || model.contains("Emulator")
                || new File("/dev/qemu_pipe").exists() || new File("/system/lib/libc_malloc_debug_qemu.so").exists();
    }
}
