/*
 * Java side of a native log engine, reached through one handle where 0 means no engine. dispatch
 * writes a line straight to the engine once ApmContext reports init status 2. Before that, it
 * keeps lines in a bounded cache, and the first dispatch after init flushes that cache before
 * writing its own line. appenderOpen loads the emas_rlog library, gathers the security key, its
 * encrypted form and the public key MD5, creates the engine and hooks up a sink that forwards
 * native messages to ApmContext; appenderClose unhooks the sink and destroys the engine. While the
 * handle is 0, writes, flushes and level changes do nothing, and file listings return empty
 * arrays.
 */
package com.aliyun.emas.apm.remote.log.internal.jni;

import android.text.TextUtils;
import android.util.Log;

import com.aliyun.emas.apm.remote.log.ApmContext;
import com.aliyun.emas.apm.remote.log.LogLevel;
import com.aliyun.emas.apm.remote.log.SecurityKeyManager;

import java.util.ArrayList;
import java.util.List;

public class TLogNative {

    /**
     * Size limit of the pre-init cache; when it is full, the oldest entry is dropped to make room.
     */
    private static final int MAX_CACHE_CAPACITY = 100;
    private static final Object INIT_CACHE_LOCK = new Object();
    private static final List<CachedLog> sInitCache = new ArrayList<>();
    /**
     * Set only while the current thread is inside the sink callback, and removed afterwards.
     */
    private static final ThreadLocal<Boolean> IN_NATIVE_LOG_CALLBACK = new ThreadLocal<>();
    private static final NativeLogSink DEFAULT_NATIVE_LOG_SINK = new NativeLogSink() {
        @Override
        public void onNativeLog(String message) {
            if (message == null) {
                return;
            }
            // avoid recursion when logging from within the native callback
            if (Boolean.TRUE.equals(IN_NATIVE_LOG_CALLBACK.get())) {
                Log.w("Apm-RemoteLog", message);
                return;
            }
            // If logging through ApmContext comes back into this sink on the same thread, the
            // nested message goes to Logcat instead of looping.
            IN_NATIVE_LOG_CALLBACK.set(Boolean.TRUE);
            try {
                ApmContext.getInstance().log(LogLevel.W, message);
            } finally {
                IN_NATIVE_LOG_CALLBACK.remove();
            }
        }
    };
    /**
     * Total dropped cached lines; it changes only under INIT_CACHE_LOCK and is never reset.
     */
    private static int sInitCacheDropCount = 0;

    /**
     * Written under the class lock in appenderOpen and appenderClose, and read under it in logWrite
     * and appenderFlushData. Read without a lock elsewhere.
     */
    private static long sNativeHandle = 0;

    private static native void nativeWriteLog(long handle, int level, String funcName, String tag,
        String fileName, String message, String line);
    private static native void nativeFlush(long handle);
    private static native void nativeDestroyEngine(long handle);
    private static native void nativeSetLogLevel(long handle, int level);
    private static native void nativeSetJavaLogSink(NativeLogSink sink);
    private static native String[] nativeListRecentDaysFiles(long handle, int daysCount);
    private static native String[] nativeListTimeRangeFiles(long handle, long beginTimeMillis, long endTimeMillis);
    private static native long nativeCreateEngine(String logDir, int maxFileSize,
        int maxLogAlive, String namePrefix, String pubKey, String rc4Key, String rc4KeyMd5);

    /**
     * Writes one log line, or caches it until the engine is initialized.
     *
     * @param logLevel current log level
     * @param tag      log tag
     * @param fileName file name
     * @param funcName function name
     * @param message  common log message
     */
    public static void dispatch(final int logLevel, String tag, String fileName, String funcName, String message) {
        // Only status 2 counts as initialized. After init, each dispatch still checks the cache,
        // which costs a lock and an emptiness test once the cache is empty.
        if (ApmContext.getInstance().getInitStatus() == 2) {
            flushInitCache();
            logWrite(logLevel, tag, fileName, funcName, message);
        } else {
            synchronized (INIT_CACHE_LOCK) {
                if (sInitCache.size() >= MAX_CACHE_CAPACITY) {
                    try {
                        sInitCache.remove(0);
                        sInitCacheDropCount++;
                        // Warns on the first drop and then on every 100th (counts 1, 100, 200), so
                        // a flood of early lines does not log a warning for each line.
                        if (sInitCacheDropCount == 1 || sInitCacheDropCount % MAX_CACHE_CAPACITY == 0) {
                            ApmContext.getInstance().log(LogLevel.W,
                                "init cache full, dropping oldest log. droppedCount=" + sInitCacheDropCount);
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
                CachedLog cachedLog = new CachedLog();
                cachedLog.level = logLevel;
                cachedLog.tag = tag;
                cachedLog.fileName = fileName;
                cachedLog.funcName = funcName;
                cachedLog.message = message;
                sInitCache.add(cachedLog);
            }
        }
    }

    public static void flushInitCache() {
        List<CachedLog> currentLogs = null;

        // copy and clear the init cache
        synchronized (INIT_CACHE_LOCK) {
            if (!sInitCache.isEmpty()) {
                currentLogs = new ArrayList<>(sInitCache);
                sInitCache.clear();
            }
        }
        // Writes run outside INIT_CACHE_LOCK, so dispatch calls that only cache lines are not held
        // up by native writes. If the handle is still 0, logWrite discards every line and the
        // cleared entries are lost.
        if (currentLogs != null) {
            for (CachedLog log : currentLogs) {
                logWrite(log.level, log.tag, log.fileName, log.funcName, log.message);
            }
        }
    }

    /**
     * open single instance
     *
     * @param logLevel    log level
     * @param logDir      logfile path
     * @param logPrefix   log name prefix
     * @param maxLogAlive alive log period
     */
    public synchronized static void appenderOpen(final int logLevel, final String logDir, final String logPrefix,
        final long maxLogAlive) {
        // The synchronized static method shares the class lock with appenderClose,
        // appenderFlushData and logWrite, so an open cannot interleave with them. A second open
        // while a handle exists is ignored.
        if (sNativeHandle != 0) {
            ApmContext.getInstance().log(LogLevel.W, "appenderOpen called but engine is already initialized. Ignoring.");
            return;
        }
        try {
            System.loadLibrary("emas_rlog");
        } catch (Throwable e) {
            ApmContext.getInstance().log(LogLevel.E, "load emas_rlog library failed", e);
            return;
        }
        try {
            String securityKey = getSecurityKey();
            String encryptedClientKey = getRc4EncryptSecretyKeyValue();
            String rsaPubKeyMd5 = getRsaPublicKeyMd5Value();

            // All three values must be non-empty. getRc4EncryptSecretyKeyValue returns null on any
            // encryption error, which stops the open at this check.
            if (TextUtils.isEmpty(securityKey) || TextUtils.isEmpty(encryptedClientKey)
                || TextUtils.isEmpty(rsaPubKeyMd5)) {
                ApmContext.getInstance().log(LogLevel.E, "appenderOpen failed: missing critical secret keys.");
                return;
            }

            int maxFileSize = 512000;

            // A null directory or prefix is passed as an empty string, and maxLogAlive is narrowed
            // to int.
            sNativeHandle = nativeCreateEngine(
                logDir != null ? logDir : "",
                maxFileSize,
                (int)maxLogAlive,
                logPrefix != null ? logPrefix : "",
                securityKey,
                encryptedClientKey,
                rsaPubKeyMd5
            );

            if (sNativeHandle != 0) {
                try {
                    // A failure to register the sink is only logged: the engine stays open and the
                    // log level is still applied.
                    nativeSetJavaLogSink(DEFAULT_NATIVE_LOG_SINK);
                } catch (Throwable e) {
                    ApmContext.getInstance().log(LogLevel.W, "register native log sink failed", e);
                }
                setLogLevel(logLevel);
            } else {
                ApmContext.getInstance().log(LogLevel.E, "nativeCreateEngine returned 0 handle");
            }
        } catch (Throwable error) {
            ApmContext.getInstance().log(LogLevel.E, "appenderOpen exception", error);
        }
    }

    public synchronized static void appenderFlushData() {
        if(sNativeHandle == 0) {
            return;
        }
        try {
            nativeFlush(sNativeHandle);
        } catch (UnsatisfiedLinkError ule) {
            ApmContext.getInstance().log(LogLevel.E, "appenderFlushData failure, unsatisfied link error", ule);
        } catch (Exception e) {
            ApmContext.getInstance().log(LogLevel.E, "appenderFlushData failure", e);
        }
    }

    public synchronized static void appenderClose() {
        if (sNativeHandle == 0) {
            return;
        }
        try {
            // The sink is unhooked before the engine is destroyed. If either call throws, the
            // handle keeps its value and isSoOpen still reports true.
            nativeSetJavaLogSink(null);
            nativeDestroyEngine(sNativeHandle);
            sNativeHandle = 0;
        } catch (Throwable throwable) {
            ApmContext.getInstance().log(LogLevel.E, "appenderClose failure", throwable);
        }
    }

    /**
     * Reads the handle without the class lock and converts the level with toEngineLogLevel.
     */
    public static void setLogLevel(int logLevel) {
        if(sNativeHandle == 0) {
            return;
        }
        nativeSetLogLevel(sNativeHandle, toEngineLogLevel(logLevel));
    }

    public static String[] listRecentDaysFiles(int daysCount) {
        // A non-positive day count, or a begin time after the end time, returns an empty array
        // without calling native code. A null native result also becomes an empty array.
        if (sNativeHandle == 0 || daysCount <= 0) {
            return new String[0];
        }
        String[] files = nativeListRecentDaysFiles(sNativeHandle, daysCount);
        return files != null ? files : new String[0];
    }

    public static String[] listTimeRangeFiles(long beginTimeMillis, long endTimeMillis) {
        if (sNativeHandle == 0 || beginTimeMillis > endTimeMillis) {
            return new String[0];
        }
        String[] files = nativeListTimeRangeFiles(sNativeHandle, beginTimeMillis, endTimeMillis);
        return files != null ? files : new String[0];
    }

    public static String getSecurityKey() {
        String tLogKey = ApmContext.getInstance().getSecurityKey();
        // In debug mode, only whether the key is empty is logged, never its value.
        if (ApmContext.getInstance().isDebug()) {
            ApmContext.getInstance().log(LogLevel.D, "SecurityKey: " + (TextUtils.isEmpty(tLogKey) ? "empty" : "set"));
        }
        return tLogKey;
    }

    public static String getRc4EncryptSecretyKeyValue() {
        try {
            return SecurityKeyManager.getInstance().rc4Encrypt(ApmContext.getInstance().getSecurityKey());
        } catch (Exception exception) {
            ApmContext.getInstance().log(LogLevel.E, "please check rsa key", exception);
            return null;
        }
    }

    public static String getRsaPublicKeyMd5Value() {
        return SecurityKeyManager.getInstance().getRsaPublicKeyMd5();
    }

    public static boolean isSoOpen() {
        return sNativeHandle != 0;
    }

    /**
     * Holding the class lock for each line keeps writes ordered with open, close and flush. Any
     * Throwable from native code is printed, and that line is lost.
     */
    private synchronized static void logWrite(int level, String tag, String fileName, String funcName, String message) {
        if (sNativeHandle == 0) {
            return;
        }
        try {
            nativeWriteLog(sNativeHandle, toEngineLogLevel(level), funcName, tag, fileName, message, "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static int toEngineLogLevel(int androidLevel) {
        // Maps Android priorities onto the engine's scale, where a smaller number means more
        // severe: VERBOSE 3, DEBUG 2, INFO and WARN both 1, ERROR 0, and anything else, such as
        // Log.ASSERT, 4.
        switch (androidLevel) {
            case Log.VERBOSE:
                return 3;
            case Log.DEBUG:
                return 2;
            case Log.INFO:
                return 1;
            case Log.WARN:
                return 1;
            case Log.ERROR:
                return 0;
            default:
                return 4;
        }
    }

    /**
     * One line held in the pre-init cache, with the arguments that dispatch received.
     */
    static class CachedLog {
        public int level;
        public String tag;
        public String fileName;
        public String funcName;
        public String message;
    }
}
