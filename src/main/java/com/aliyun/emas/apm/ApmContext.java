/*
 * Builds and holds the process-wide APM context. It creates the reporter and the settings
 * controller, then wires them, the options, the session and other shared objects into a component
 * runtime. Contexts live in a static name-keyed map guarded by INSTANCES_LOCK. initialize creates
 * the default-named context once and returns it on later calls, while getInstance throws until
 * that has happened. If the device user is still locked, initialization of components and settings
 * is deferred to a one-shot receiver for ACTION_USER_UNLOCKED. Startup reporting is set up only in
 * the main process. After delete, the checked accessors throw.
 */
package com.aliyun.emas.apm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.os.UserManagerCompat;

import com.aliyun.emas.apm.annotations.concurrent.Blocking;
import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentDiscovery;
import com.aliyun.emas.apm.components.ComponentDiscoveryService;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRuntime;
import com.aliyun.emas.apm.components.Qualified;
import com.aliyun.emas.apm.concurrent.ExecutorsRegistrar;
import com.aliyun.emas.apm.inject.Provider;
import com.aliyun.emas.apm.keyvalue.CustomKeyValueProvider;
import com.aliyun.emas.apm.lifecycle.ActivityLifecycleListener;
import com.aliyun.emas.apm.logger.Logger;
import com.aliyun.emas.apm.report.Reporter;
import com.aliyun.emas.apm.settings.SettingProvider;
import com.aliyun.emas.apm.settings.SettingsController;
import com.aliyun.emas.apm.user.UserProvider;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ProcessUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Apm上下文信息
 */
public class ApmContext {

    private static final String TAG = "Apm";

    /**
     * Keys are trimmed names, and initialize only ever puts DEFAULT_APP_NAME. The map is
     * raw-typed, so reads cast to ApmContext.
     */
    static final Map instances = new ArrayMap(); // 用于维护多实例功能，目前只会有一个。

    private static final String DEFAULT_APP_NAME = "[DEFAULT]";

    /**
     * Guards instances in create, getInstance, initialize, delete and the unlock receiver.
     * initialize holds it while calling create, which locks it again; Java monitors are reentrant,
     * so this nesting does not deadlock.
     */
    private static final Object INSTANCES_LOCK = new Object();

    /**
     * The session and startupTime are static and shared by every context. Both are fixed when the
     * class loads, and startupTime comes from ActivityLifecycleListener's static field.
     */
    private static final ApmSession session;

    private static final StartupTime startupTime;

    static {
        startupTime = ActivityLifecycleListener.startupTime;
        session = new ApmSession();
    }

    private final Context applicationContext;

    /**
     * Flipped once by delete, after which checkNotDeleted makes the checked accessors throw
     * IllegalStateException.
     */
    private final AtomicBoolean deleted = new AtomicBoolean();

    private final String name;

    private final ApmOptions options;

    private final ComponentRuntime componentRuntime; // 组件管理

    private final SettingsController settingsController; // 处理设置信息

    private final StartupReporter listeners; // 启动上报

    /**
     * The construction order matters. UserInfo receives the user id and nick from the options
     * before any component exists. The reporter is built before the settings controller, which
     * takes it. The runtime must be built before the blocking executor is looked up from it.
     */
    protected ApmContext(Context applicationContext, String name, ApmOptions options) {
        this.applicationContext = Preconditions.checkNotNull(applicationContext);
        this.name = Preconditions.checkNotEmpty(name);
        this.options = Preconditions.checkNotNull(options);

        final StartupTime startupTime = ApmContext.startupTime;

        DebugLogger logger = new DebugLogger(TAG);
        logger.setDebug(options.isOpenDebug()); // 是否打印调试日志

        UserInfo userInfo = UserInfo.INSTANCE;
        userInfo.setUserId(options.getUserId());
        userInfo.setUserNick(options.getUserNick());

        ApmReporter reporter =
                new ApmReporter(applicationContext, options, session, logger, startupTime);

        this.settingsController = new SettingsController(applicationContext, options, logger, reporter);

        // Trace sections nest. "ComponentDiscovery" closes right after discovery, and the final
        // two endSection calls close "Runtime" and then the outer "Apm" section.
        StartupTrace.beginSection(TAG);
        StartupTrace.beginSection("ComponentDiscovery");
        // Registrars come back as providers, so each one is only instantiated when the runtime
        // asks for it.
        List<Provider<ComponentRegistrar>> lazyRegistrars =
                ComponentDiscovery.forContext(applicationContext, ComponentDiscoveryService.class).discoverLazy();
        StartupTrace.endSection();

        StartupTrace.beginSection("Runtime");
        // Each addComponent exposes an existing object under the given type, so a component that
        // asks for Reporter receives this ApmReporter and one that asks for SettingProvider
        // receives settingsController.
        ComponentRuntime.Builder componentRuntimeBuilder = ComponentRuntime.builder(ComponentExecutor.INSTANCE)
                .addLazyComponentRegistrars(lazyRegistrars)
                .addComponentRegistrar(new ApmCommonRegistrar())
                .addComponentRegistrar(new ExecutorsRegistrar())
                .addComponent(Component.of(applicationContext, Context.class))
                .addComponent(Component.of(this, ApmContext.class))
                .addComponent(Component.of(options, ApmOptions.class))
                .addComponent(Component.of(session, ApmSession.class))
                .addComponent(Component.of(settingsController, SettingProvider.class))
                .addComponent(Component.of(userInfo, UserProvider.class))
                .addComponent(Component.of(reporter, Reporter.class))
                .addComponent(Component.of(logger, Logger.class))
                .addComponent(Component.of(startupTime, StartupTime.class))
                .addComponent(Component.of(CustomKeyValueStore.getInstance(), CustomKeyValueProvider.class))
                .setProcessor(new NamedComponentProcessor());
        componentRuntime = componentRuntimeBuilder.build();

        // StartupReporter处理启动上报
        this.listeners = new StartupReporter();
        this.listeners.setReporter(reporter);
        this.listeners.setSettingsController(settingsController);
        this.listeners.setStartupTime(startupTime);
        // The executor qualified with Blocking is shared by startup reporting and by the settings
        // controller.
        Executor executor = componentRuntime.get(Qualified.qualified(Blocking.class, ExecutorService.class));
        this.listeners.setExecutor(executor);
        settingsController.setExecutor(executor);
        StartupTrace.endSection();
        StartupTrace.endSection();
    }

    /**
     * Test only
     */
    public static void clearInstancesForTest() {
        synchronized (INSTANCES_LOCK) {
            instances.clear();
        }
    }

    /**
     * The name is trimmed, and the context is narrowed to its application context when one exists.
     * Under the lock, checkState throws IllegalStateException if the name is already registered,
     * so a second create with the same name fails.
     */
    private static ApmContext create(Context applicationContext, ApmOptions options, String name) {
        name = normalizeName(name);
        if (applicationContext.getApplicationContext() != null) {
            applicationContext = applicationContext.getApplicationContext();
        }

        ApmContext apmContext;
        synchronized (INSTANCES_LOCK) {
            Preconditions.checkState(
                    !instances.containsKey(name), "Apm has already initialized!");

            Preconditions.checkNotNull(applicationContext, "Application context cannot be null.");

            apmContext = new ApmContext(applicationContext, name, options);
            // The context is registered before initComponents so that the unlock receiver, which
            // walks instances, also finds it.
            instances.put(name, apmContext);
        }

        apmContext.initComponents();

        // This check reads options.getApplication rather than applicationContext.
        if (com.aliyun.emas.apm.util.ProcessUtils.isMainProcess(options.getApplication())) {
            apmContext.getListeners().init(options);
        }

        return apmContext;
    }

    /**
     * Throws, naming the current process, both before initialize has run and after the default
     * context has been deleted.
     */
    public static ApmContext getInstance() {
        synchronized (INSTANCES_LOCK) {
            ApmContext defaultApmContext = (ApmContext) instances.get(DEFAULT_APP_NAME);
            if (defaultApmContext == null) {
                throw new IllegalStateException(
                        "Apm is not initialized in this process "
                                + ProcessUtils.getMyProcessName()
                                + ". Make sure to call Apm.start() first.");
            }
            return defaultApmContext;
        }
    }

    public static ApmContext initialize(ApmOptions options) {
        ApmContext apmContext;
        synchronized (INSTANCES_LOCK) {
            // A repeated call returns the existing context even if different options are passed;
            // the new options are ignored.
            if (instances.containsKey(DEFAULT_APP_NAME)) { // 不重复初始化
                return getInstance();
            }

            if (options == null) { // 检查options
                Log.w(TAG,
                        "Apm failed to initialize because apm options were not set. This usually means that "
                                + "you not invoke Apm.preStart(ApmOptions) before Apm.start().");
                // Returns null without creating anything; Apm.start treats null as failure and
                // resets its flag.
                return null;
            }
            apmContext = create(options.getApplication(), options, DEFAULT_APP_NAME); // 创建ApmContext
            return apmContext;
        }
    }

    /**
     * " [DEFAULT] " and "[DEFAULT]" map to the same key; a null name throws NullPointerException.
     */
    private static String normalizeName(String name) {
        return name.trim();
    }

    public static ApmSession getApmSession() {
        return session;
    }

    /**
     * 销毁Apm
     */
    public void delete() {
        // Only the first call removes the context; later calls return at once. Removing it frees
        // the name, so initialize can create a new default context, while this object stays
        // deleted.
        if (!deleted.compareAndSet(false, true)) {
            return; // 不重复销毁
        }
        synchronized (INSTANCES_LOCK) { // 移除实例
            instances.remove(name);
        }

    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the name only, so two contexts with the same name are equal whatever their
        // options. Because getName checks deletion, comparing against a deleted context throws
        // IllegalStateException.
        if (!(o instanceof ApmContext)) {
            return false;
        }
        ApmContext apmContext = (ApmContext) o;
        return name.equals(apmContext.getName());
    }

    /**
     * 根据类型获取相应实例
     *
     * @param <T>          需要获取的类型
     * @param anInterface
     * @return
     */
    public <T> T get(Class<T> anInterface) {
        // Checks for deletion, then lets the component runtime resolve the type.
        checkNotDeleted();
        return componentRuntime.get(anInterface);
    }

    /**
     * 获取context
     *
     * @return
     */
    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    /**
     * 获取ApmContext名称
     *
     * @return
     */
    private String getName() {
        checkNotDeleted();
        return name;
    }

    /**
     * 获取Apm配置信息
     *
     * @return
     */
    public ApmOptions getOptions() {
        checkNotDeleted();
        return options;
    }

    @Override
    public int hashCode() {
        // Reads the field directly instead of calling getName, so unlike equals it still works
        // after delete.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("name", name).add("options", options).toString();
    }

    private void checkNotDeleted() {
        Preconditions.checkState(!deleted.get(), "Apm was deleted");
    }

    private boolean isDefaultInstance() {
        return DEFAULT_APP_NAME.equals(getName());
    }

    private void initComponents() {
        // While the user is locked (Direct Boot), eager components and settings are not started;
        // the receiver retries them after unlock.
        if (UserManagerCompat.isUserUnlocked(applicationContext)) {
            Log.i(TAG, "Device unlocked: initializing Apm");

            // Passes whether this is the default context into eager component initialization.
            componentRuntime.initializeEagerComponents(isDefaultInstance());
            settingsController.init();
        } else {
            Log.i(TAG, "Device in Direct Boot Mode: postponing initialization of Apm");

            UserUnlockReceiver.register(applicationContext);
        }
    }

    private StartupReporter getListeners() {
        return listeners;
    }

    private static class UserUnlockReceiver extends BroadcastReceiver {
        /**
         * Holds at most one registered receiver. The early null check avoids creating a receiver
         * needlessly, and compareAndSet ensures only one is registered even when two callers race.
         */
        private static AtomicReference pendingReceiver = new AtomicReference<UserUnlockReceiver>(null);
        private final Context context;

        public UserUnlockReceiver(Context context) {
            this.context = context;
        }

        private static void register(Context context) {
            if (pendingReceiver.get() != null) {
                return;
            }
            UserUnlockReceiver receiver = new UserUnlockReceiver(context);
            if (pendingReceiver.compareAndSet(null, receiver)) {
                context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs initComponents again for every registered context under the lock. Exceptions
            // are dropped, and finally unregisters either way, so each unlock leads to only one
            // attempt.
            try {
                synchronized (INSTANCES_LOCK) {
                    for (ApmContext apmContext : (Collection<ApmContext>) instances.values()) {
                        apmContext.initComponents();
                    }
                }
            } catch (Exception e) {
                // initialization errors after unlock are ignored
                return;
            } finally {
                unregister();
            }
        }

        public void unregister() {
            context.unregisterReceiver(this);
            // Clearing the reference lets a later init on a still-locked device register a
            // receiver again.
            pendingReceiver.set(null);
        }
    }
}
