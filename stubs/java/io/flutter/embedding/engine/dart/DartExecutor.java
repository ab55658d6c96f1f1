package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Flutter embedding (not served): runs the Dart side of an engine. The app's
 * Flutter module (the game host) is not in this tree and no Dart VM runs here; the entrypoint is
 * a placeholder program that has nothing to load: once running, it tells each channel the app
 * listens on that its bridge is ready ("onFlutterBridgeReady"), answers "startLoadGame" by
 * hiding the loading screen ("hideLoading"), and answers every other call as not implemented.
 * Calls reach the app's handlers on the main thread, as platform-channel calls do.
 */
public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Set<String> announced = new HashSet<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        entrypoint = dartEntrypoint;
        for (String channel : handlers.keySet()) {
            announceReady(channel);
        }
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        if (entrypoint == null) {
            Log.w(TAG, "Dart is not running: dropped " + call.method + " on " + channel);
            return;
        }
        if ("startLoadGame".equals(call.method)) {
            callApp(channel, new MethodCall("hideLoading", null));
            if (reply != null) {
                reply.success(null);
            }
        } else if (reply != null) {
            reply.notImplemented();
        }
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
            return;
        }
        handlers.put(channel, handler);
        if (entrypoint != null) {
            announceReady(channel);
        }
    }

    /** Stops the Dart side: no more calls either way. */
    public void destroy() {
        entrypoint = null;
        handlers.clear();
        announced.clear();
    }

    private void announceReady(String channel) {
        if (announced.add(channel)) {
            callApp(channel, new MethodCall("onFlutterBridgeReady", null));
        }
    }

    private void callApp(String channel, MethodCall call) {
        mainHandler.post(() -> {
            MethodChannel.MethodCallHandler handler = handlers.get(channel);
            if (handler == null) {
                return;
            }
            handler.onMethodCall(call, new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    Log.w(TAG, call.method + " failed on the app side: " + errorCode + " " + errorMessage);
                }

                @Override
                public void notImplemented() {
                    Log.w(TAG, call.method + " is not implemented on the app side");
                }
            });
        });
    }

    /** Which Dart function starts the program. */
    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
