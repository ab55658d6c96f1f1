package io.flutter.embedding.android;

/** Stand-in for the Flutter embedding (not served): whether a Flutter view is see-through where it draws nothing. */
public enum TransparencyMode {
    opaque, transparent
}
