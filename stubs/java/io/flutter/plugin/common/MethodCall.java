package io.flutter.plugin.common;

/** Stand-in for the Flutter embedding (not served): a method call on a channel. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
