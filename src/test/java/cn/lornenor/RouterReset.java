package cn.lornenor;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test harness, not backend: Robolectric makes a new Application for every test of a JVM, but ARouter keeps its
 * state in statics, so after the first test it skips ARouter.init and starts every routed screen from the first
 * test's Application. Before each test's Application is made this drops that state (ARouter's destroy, allowed in
 * the debug mode App turns on), so App.onCreate registers the routes and initialises ARouter as at a process start.
 * Registered in src/test/resources/META-INF/services.
 */
public class RouterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (!ARouter.debuggable()) return;
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialised) {
            // nothing to drop
        }
    }
}
