package com.aliyun.emas.apm.remote.log;

import android.provider.Settings;
import android.util.Log;

import com.aliyun.emas.apm.remote.log.internal.jni.TLogNative;

import java.security.SecureRandom;

/**
 * Stand-in for the EMAS APM SDK (not served): the remote-log module's context: its logcat
 * logging, the device id sampling is keyed on, the key log files are sealed with (random per
 * process) and whether the native log engine is open (init status 2).
 */
public final class ApmContext {
    private static final String TAG = "Apm-RemoteLog";
    private static final ApmContext INSTANCE = new ApmContext();

    private String securityKey;

    private ApmContext() {
    }

    public static ApmContext getInstance() {
        return INSTANCE;
    }

    /** The device id (ANDROID_ID) once APM has started, else null. */
    public static String getUtdid() {
        try {
            return Settings.Secure.getString(
                    com.aliyun.emas.apm.ApmContext.getInstance().getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (IllegalStateException notStarted) {
            return null;
        }
    }

    /** 2 once the native log engine is open, else 0. */
    public int getInitStatus() {
        return TLogNative.isSoOpen() ? 2 : 0;
    }

    public synchronized String getSecurityKey() {
        if (securityKey == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            securityKey = sb.toString();
        }
        return securityKey;
    }

    public boolean isDebug() {
        try {
            return com.aliyun.emas.apm.ApmContext.getInstance().getOptions().isOpenDebug();
        } catch (IllegalStateException notStarted) {
            return false;
        }
    }

    public void log(LogLevel level, String message) {
        Log.println(level.getPriority(), TAG, message);
    }

    public void log(LogLevel level, String message, Throwable t) {
        Log.println(level.getPriority(), TAG, message + '\n' + Log.getStackTraceString(t));
    }
}
