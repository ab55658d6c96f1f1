/*
 * Static entry point of the APM service. preStart stores the options and does early process setup;
 * start validates those options and builds the shared ApmContext once; the setters pass custom
 * keys and user identity either to that context or, before start, to a pending store or the stored
 * options. An AtomicBoolean tracks initialization: start sets it before validating and resets it
 * on every failure path, so a failed start can be retried. preStart must come first, because start
 * with no stored options returns false.
 */
package com.aliyun.emas.apm;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.Publisher;
import com.aliyun.emas.apm.keyvalue.CustomKeyValue;
import com.aliyun.emas.apm.lifecycle.ActivityLifecycleListener;
import com.aliyun.emas.apm.lifecycle.AppLifecycleSubject;
import com.aliyun.emas.apm.logger.LoggerLevel;
import com.aliyun.emas.apm.user.UserId;
import com.aliyun.emas.apm.user.UserNick;
import com.aliyun.emas.apm.util.CommonUtils;
import com.aliyun.emas.apm.util.ProcessUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Apm入口类
 *
 */
public class Apm {
    private static final String TAG = "Apm";

    /**
     * True from the moment a start attempt claims initialization until that attempt fails. While
     * true, preStart does nothing and the setters go through ApmContext.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static ApmOptions options;

    /**
     * The checks run in a fixed order: options, application, appKey, appSecret. The first one that
     * fails logs which field is missing and returns false.
     */
    private static boolean isValidOptions(ApmOptions options) {
        if (options == null) {
            Log.w(TAG, "ApmOptions is null");
            return false;
        } else if (options.getApplication() == null) {
            Log.w(TAG, "application in ApmOptions is null");
            return false;
        } else if (TextUtils.isEmpty(options.getAppKey())) {
            Log.w(TAG, "appKey in ApmOptions is empty");
            return false;
        } else if (TextUtils.isEmpty(options.getAppSecret())) {
            Log.w(TAG, "appSecret in ApmOptions is empty");
            return false;
        }
        return true;
    }

    /**
     * 预启动Apm
     */
    public static void preStart(ApmOptions ops) {
        // Once start has claimed initialization, the options already handed to ApmContext are not
        // replaced.
        if (initialized.get()) {
            return;
        }
        options = ops; // 获取ApmOptions
        // 预启动AliHaAdapter
        try {
            // Any Throwable from the adapter pre-start is swallowed, so it cannot stop the rest of
            // preStart.
            AliHaAdapter.getInstance().preStart(options.getApplication());
        } catch (Throwable e) {
            // ignore
        }
        // In a process other than the main one, a lifecycle listener is registered here, at most
        // once, as guarded by hasAttachLifecycle.
        if (!ProcessUtils.isMainProcess(ops.getApplication())) { // 如果不在主进程
            if (!AppLifecycleSubject.getInstance().hasAttachLifecycle()) { // 如果没有添加生命周期
                // 则注册ActivityLifecycleCallbacks
                ops.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
            }
        }
    }

    /**
     * 初始化方法
     */
    public static boolean start() {
        try {
            // compareAndSet lets only one caller proceed. Concurrent callers, and any call after a
            // successful start, get false, so false means either failure or already started.
            if (initialized.compareAndSet(false, true)) {
                if (isValidOptions(options)) {
                    ApmContext context = ApmContext.initialize(options);
                    if (context != null) {
                        Log.i(TAG, "Apm initialization successful");
                        return true;
                    } else {
                        Log.i(TAG, "Apm initialization unsuccessful");
                        // Resetting the flag allows a later start call to try again.
                        initialized.set(false);
                        return false;
                    }
                } else {
                    Log.i(TAG, "Apm initialization unsuccessful");
                    initialized.set(false);
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
            Log.w(TAG, "Apm initialization unsuccessful", ex);
            initialized.set(false);
            return false;
        }
    }

    /**
     * 设置自定义key-value
     *
     * @param key   key
     * @param value value
     */
    public static void setCustomKey(String key, String value) {
// key，value过长时截断处理
        key = key.trim();
        // A null key or value makes trim throw NullPointerException before anything is stored.
        value = value.trim();
        // Trimmed text longer than 1024 characters is cut to its first 1024; for example, a
        // 1500-character value keeps indices 0 to 1023.
        if (key.length() > 1024) {
            key = key.substring(0, 1024);
        }
        if (value.length() > 1024) {
            value = value.substring(0, 1024);
        }
        // After start, the pair goes out as an event through the Publisher. Before start, it is
        // parked in CustomKeyValueStore, which ApmContext registers as the CustomKeyValueProvider
        // component.
        if (initialized.get()) {
            ApmContext.getInstance().get(Publisher.class)
                    .publish(new Event<>(CustomKeyValue.class, new CustomKeyValue(key, value)));
        } else {
            CustomKeyValueStore.getInstance().setCustomKeyValue(key, value);
        }
    }

    /**
     * 设置logger
     *
     * @param level
     */
    public static void setLoggerLevel(LoggerLevel level) {
        // Changes the shared default logger, whether or not start has run.
        DebugLogger.defaultLogger.setLevel(level.getLevel());
    }

    /**
     * 设置UserId
     *
     * @param userId UserId
     */
    public static void setUserId(String userId) {
        if (initialized.get()) { // 已完成初始化
            // Null or empty ids pass this check and are forwarded unchanged. An id longer than 128
            // characters throws in a debuggable app and is silently dropped otherwise.
            if (!TextUtils.isEmpty(userId) && userId.length() > 128) {
                if (CommonUtils.isDebuggable(options.getApplication())) {
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
                return;
            }
            // UserInfo is updated before the event is published, so anything that reads UserInfo
            // while handling the event sees the new id.
            UserInfo.INSTANCE.setUserId(userId);
            ApmContext.getInstance().get(Publisher.class).publish(new Event<>(UserId.class, new UserId(userId)));
        } else { // 未完成初始化
            // Before start, the id is kept only if preStart already stored options. The options
            // are rebuilt with the new id, and the ApmContext constructor later copies it into
            // UserInfo. Without preStart the id is dropped.
            if (options != null) {
                if (!TextUtils.isEmpty(userId) && userId.length() > 128) {
                    if (CommonUtils.isDebuggable(options.getApplication())) {
                        throw new IllegalArgumentException("userId is longer than 128 char");
                    }
                    return;
                }
                options = new ApmOptions.Builder(options).setUserId(userId).build();
            }
        }
    }

    /**
     * 设置UserNick
     *
     * @param userNick UserNick
     */
    public static void setUserNick(String userNick) {
        // Same flow and 128-character limit as setUserId, applied to the nickname.
        if (initialized.get()) {
            if (!TextUtils.isEmpty(userNick) && userNick.length() > 128) {
                if (CommonUtils.isDebuggable(options.getApplication())) {
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
                return;
            }
            UserInfo.INSTANCE.setUserNick(userNick);
            ApmContext.getInstance().get(Publisher.class).publish(new Event<>(UserNick.class, new UserNick(userNick)));
        } else {
            if (options != null) {
                if (!TextUtils.isEmpty(userNick) && userNick.length() > 128) {
                    if (CommonUtils.isDebuggable(options.getApplication())) {
                        throw new IllegalArgumentException("userNick is longer than 128 char");
                    }
                    return;
                }
                options = new ApmOptions.Builder(options).setUserNick(userNick).build();
            }
        }
    }

}
