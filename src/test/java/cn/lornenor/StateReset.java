package cn.lornenor;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test harness, not backend: all tests of a JVM share one Robolectric sandbox, so the statics of the app and its
 * libraries outlive a test while each test gets a new Application (and a clock that starts again). Before each
 * test's Application is made this closes what the last test left and drops that state, so every test starts as
 * at a process start:
 * <ul>
 * <li>the activities the last test left open (utilcode tracks them) are paused, stopped and destroyed, so their
 * observers of the app's static LiveData (RoomManager, ...) and their EventBus subscriptions go;</li>
 * <li>utilcode: its Application (and with it the top activity dialogs open on) and its SPUtils instances, which
 * hold the last Application's preferences;</li>
 * <li>the event buses: LiveEventBus' events (observers and sticky values) and greenrobot's default EventBus;</li>
 * <li>the click guards (OnClickUtils, PictureSelector's DoubleUtils, utilcode's debouncing): their last click times
 * are read against the clock, which restarts each test;</li>
 * <li>RoomManager: the room left, its LiveData's posts that the restarted looper dropped; RtcManager's mic state
 * and listeners;</li>
 * <li>the IM stand-in: the app's client (its listeners), the in-process server's sign-ins, chat rooms and
 * offline messages, the kit's message interceptor;</li>
 * <li>the replacement backend's state, when it runs.</li>
 * </ul>
 * Only classes that an earlier test initialised are touched (initialising one here, before the Application
 * exists, would fail and break the class for every later test). Each step stands alone: a failing step does not
 * stop the others.
 * Registered in src/test/resources/META-INF/services; runs before {@link RouterReset} (closing the screens and leaving
 * the room still reach ARouter, which that one drops) by its priority: Robolectric orders the plugins by priority, then
 * by class name, not by the services file.
 */
@javax.annotation.Priority(1)
public class StateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        step(StateReset::closeActivities);
        step(StateReset::dropLostPosts);
        step(StateReset::leaveRoom);
        step(StateReset::quietNetwork);
        step(StateReset::resetUtilcode);
        step(() -> ((Map<?, ?>) get(ready("com.blankj.utilcode.util.SPUtils"), null, "SP_UTILS_MAP")).clear());
        step(StateReset::resetBuses);
        step(() -> set(ready("org.greenrobot.eventbus.EventBus"), null, "defaultInstance", null));
        step(StateReset::resetClicks);
        step(StateReset::resetDoubleClick);
        step(StateReset::resetDebouncing);
        step(StateReset::resetRtc);
        step(StateReset::resetImServer);
        step(StateReset::resetImClient);
        step(StateReset::resetImKit);
        step(StateReset::resetBackend);
    }

    private interface Step {
        void run() throws Exception;
    }

    private static void step(Step step) {
        try {
            step.run();
        } catch (Skip skip) {
            // not initialised yet: nothing to reset
        } catch (Throwable t) {
            Throwable cause = t;
            while (cause.getCause() != null) cause = cause.getCause();
            System.err.println("StateReset: " + cause);
        }
    }

    /** The activities utilcode tracked for the last Application, driven to their end as ActivityController does. */
    private static void closeActivities() throws Exception {
        Object tracker = get(ready("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), null, "INSTANCE");
        List<Activity> open = new ArrayList<>((Collection<Activity>) get(tracker.getClass(), tracker, "mActivityList"));
        Instrumentation instrumentation = new Instrumentation();
        for (Activity activity : open) {
            step(() -> {
                Lifecycle.State state = activity instanceof LifecycleOwner
                        ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
                if (state == Lifecycle.State.DESTROYED) return;
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            });
        }
    }

    /**
     * The last test's requests still on OkHttp's threads, and the room quit that leaveRoom sends, are cancelled and
     * waited for while the last Application is still utilcode's: one that reaches SPUtils while
     * the next Application is made would wait for that Application while holding SPUtils' lock, which App.onCreate
     * then waits for (a deadlock).
     */
    private static void quietNetwork() throws Exception {
        Class<?> manager = ready("cn.lornenor.base.net.RetrofitManager");
        for (String name : new String[] {"retrofit", "ossRetrofit"}) {
            Object retrofit = get(manager, null, name);
            Object client = retrofit.getClass().getMethod("callFactory").invoke(retrofit);
            Object dispatcher = client.getClass().getMethod("dispatcher").invoke(client);
            dispatcher.getClass().getMethod("cancelAll").invoke(dispatcher);
            Method running = dispatcher.getClass().getMethod("runningCallsCount");
            long end = System.currentTimeMillis() + 5000;
            while ((Integer) running.invoke(dispatcher) > 0 && System.currentTimeMillis() < end) Thread.sleep(10);
        }
    }

    /**
     * A LiveData's postValue runs through a post to the main looper; one the restarted looper dropped leaves the value
     * pending, and while one is pending a new postValue only replaces it and posts nothing: the managers' static
     * LiveData would never deliver again. Their pending values go (before leaveRoom posts anew).
     */
    private static void dropLostPosts() throws Exception {
        Class<?> liveData = ready("androidx.lifecycle.LiveData");
        Object notSet = get(liveData, null, "NOT_SET");
        for (String holder : new String[] {"cn.lornenor.base.manager.RoomManager",
                "cn.lornenor.base.manager.RoomMusicManager", "cn.lornenor.base.manager.RtcManager"}) {
            step(() -> {
                for (Field f : ready(holder).getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || !liveData.isAssignableFrom(f.getType()))
                        continue;
                    f.setAccessible(true);
                    Object value = f.get(null);
                    if (value != null) set(liveData, value, "mPendingData", notSet);
                }
            });
        }
    }

    private static void leaveRoom() throws Exception {
        Class<?> rooms = ready("cn.lornenor.base.manager.RoomManager");
        Object roomManager = get(rooms, null, "INSTANCE");
        step(() -> rooms.getMethod("leaveRoom").invoke(roomManager));
        set(rooms, null, "roomId", null);
        set(rooms, null, "lastClickTime", 0L);
    }

    /** utilcode forgets the last Application; its next use takes the current one (and tracks its activities). */
    private static void resetUtilcode() throws Exception {
        Class<?> utils = ready("com.blankj.utilcode.util.Utils");
        Application old = (Application) get(utils, null, "sApp");
        Object tracker = get(ready("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), null, "INSTANCE");
        if (old != null) {
            Method unInit = tracker.getClass().getDeclaredMethod("unInit", Application.class);
            unInit.setAccessible(true);
            unInit.invoke(tracker, old);
        }
        ((Collection<?>) get(tracker.getClass(), tracker, "mActivityList")).clear();
        ((Map<?, ?>) get(tracker.getClass(), tracker, "mActivityLifecycleCallbacksMap")).clear();
        set(utils, null, "sApp", null);
    }

    private static void resetBuses() throws Exception {
        Class<?> core = ready("com.jeremyliao.liveeventbus.core.LiveEventBusCore");
        Object bus = core.getMethod("get").invoke(null);
        ((Map<?, ?>) get(core, bus, "bus")).clear();
    }

    private static void resetClicks() throws Exception {
        Class<?> clicks = ready("cn.lornenor.base.utils.OnClickUtils");
        set(clicks, null, "lastClickTime", -1L);
        set(clicks, null, "lastViewId", -1);
        set(clicks, null, "lastFastClickTime", -1L);
    }

    /** PictureSelector's guard takes a click within 600 ms of its last one (0 at first) as a repeat: on a device the
     *  clock is far past that, here it starts at 100 ms each test (its class init is trivial, so it is done here). */
    private static void resetDoubleClick() throws Exception {
        set(Class.forName("com.luck.picture.lib.utils.DoubleUtils"), null, "lastClickTime", -3_600_000L);
    }

    /** utilcode's global debouncing turns itself on again by a post that the restarted looper dropped. */
    private static void resetDebouncing() throws Exception {
        set(ready("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener"), null, "mEnabled", true);
    }

    private static void resetRtc() throws Exception {
        Class<?> rtc = ready("cn.lornenor.base.manager.RtcManager");
        set(rtc, null, "muteMic", true);
        set(rtc, null, "zegoRoomStateListener", null);
        ((Collection<?>) get(rtc, null, "soundLevelUpdateListeners")).clear();
    }

    private static void resetImServer() throws Exception {
        Class<?> server = ready("io.rong.imlib.IMServer");
        synchronized (server) {
            for (String name : new String[] {"tokens", "online", "chatRooms", "offline"}) {
                ((Map<?, ?>) get(server, null, name)).clear();
            }
        }
    }

    private static void resetImClient() throws Exception {
        Class<?> client = ready("io.rong.imlib.RongIMClient");
        synchronized (client) {
            set(client, null, "instance", null);
        }
    }

    private static void resetImKit() throws Exception {
        Class<?> center = ready("io.rong.imkit.IMCenter");
        set(center, get(center, null, "INSTANCE"), "messageInterceptor", null);
    }

    /** A running backend starts empty (a test that needs it starts it; its port stays). */
    private static void resetBackend() throws Exception {
        Class<?> backend = ready("backend.Backend");
        if (get(backend, null, "running") != null) backend.getMethod("reset").invoke(null);
    }

    private static final class Skip extends Exception {
    }

    /** The class, if an earlier test initialised it; else Skip. */
    private static Class<?> ready(String name) throws Exception {
        Class<?> type = Class.forName(name, false, StateReset.class.getClassLoader());
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        boolean pending = (Boolean) unsafe.getClass().getMethod("shouldBeInitialized", Class.class).invoke(unsafe, type);
        if (pending) throw new Skip();
        return type;
    }

    private static Object get(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void set(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }
}
