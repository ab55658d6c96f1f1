package com.aliyun.emas.apm.remote.log.internal.jni;

/** Stand-in for the EMAS APM SDK (not served): receives the native log engine's own messages. */
public interface NativeLogSink {
    void onNativeLog(String message);
}
