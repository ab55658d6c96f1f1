package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding (not served): carries channel messages between the app and
 * the Dart side. Messages are passed as {@link MethodCall}s (no byte codec here).
 */
public interface BinaryMessenger {
    /** Sends a call to the Dart side of {@code channel}; {@code reply} (may be null) gets its answer. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** Sets the app-side handler of {@code channel}, or clears it with null. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
