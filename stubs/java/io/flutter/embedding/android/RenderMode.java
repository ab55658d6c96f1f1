package io.flutter.embedding.android;

/** Stand-in for the Flutter embedding (not served): how a Flutter view is drawn. */
public enum RenderMode {
    surface, texture
}
