/*
 * Writes a Java heap dump to a given path through a native library that is loaded on first use.
 * One shared instance is reached through getInstance.
 */
package com.aliyun.emas.apm.hprof.dump;

import android.text.TextUtils;
import android.util.Log;

/**
 * Dumps the Java heap to a file through the native fork dump.
 */
public class ForkJvmHeapDumper {
    private boolean loaded;
    private ForkJvmHeapDumper() {
    }

    private static abstract class InstanceHolder {
        private static final ForkJvmHeapDumper instance = new ForkJvmHeapDumper();
    }

    public static ForkJvmHeapDumper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns false without dumping when the library cannot load or the path is null or empty.
     * Otherwise returns the native result, always passing true for the GC request flag.
     */
    public synchronized boolean dump(String filePath) {
        loadNativeLibrary();
        if (!loaded) {
            return false;
        } else {
            if (TextUtils.isEmpty(filePath)) {
                return false;
            }

            return forkDump(filePath, true);
        }
    }

    private void loadNativeLibrary() {

        if (loaded) {
            return;
        }

        try {
            System.loadLibrary("emas-hprof-dump");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("Apm", "load emas-hprof-dump failed", e);
        }

        // A failed load leaves loaded false, so the next dump call tries again. nativeInit runs
        // once, after the first successful load.
        if (loaded) {
            nativeInit();
        }
    }

    private native boolean forkDump(String filePath, boolean isRequestGC);

    private native void nativeInit();
}
