package im.zego.zegoexpress.internal;

import java.nio.Buffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ZEGO Express SDK (not served): the native GL helper. No GL renderer is
 * rebuilt here: handles are handed out and tracked, and every drawing or context call on a live
 * handle answers NO_GL (an unknown handle answers INVALID_PARAM).
 */
final class ZegoGlUtilsJniAPI {
    private static final Set<Long> handles = new HashSet<>();
    private static long nextHandle = 1;

    private ZegoGlUtilsJniAPI() {
    }

    static synchronized long createGlUtilsJni() {
        long handle = nextHandle++;
        handles.add(handle);
        return handle;
    }

    static synchronized void destroyGlUtilsJni(long handle) {
        handles.remove(handle);
    }

    private static synchronized int status(long handle) {
        return handles.contains(handle) ? ZegoGlStatus.NO_GL.getValue() : ZegoGlStatus.INVALID_PARAM.getValue();
    }

    static int createContextJni(long handle, long sharedHandle, boolean isGLES3) {
        return status(handle);
    }

    static void destroyContextJni(long handle) {
    }

    static int createWindowSurfaceJni(long handle, Object surface, int viewWidth, int viewHeight) {
        return status(handle);
    }

    static void destroyWindowSurfaceJni(long handle) {
    }

    static void setCropModeJni(long handle, int cropMode) {
    }

    static void setRotationJni(long handle, int rotation) {
    }

    static void enableMirrorJni(long handle, boolean enable) {
    }

    /**
     * Gives 0 for every handle, live or unknown, and creates no texture; OpenGL ES never generates
     * 0 as a texture name, so this stub hands out no OES texture that a GL context made.
     */
    static int getOesTextureJni(long handle) {
        return 0;
    }

    static int makeCurrentJni(long handle) {
        return status(handle);
    }

    static int drawOesToTextureJni(long handle, int oesTexture, float[] matrix, int targetWidth, int targetHeight) {
        return 0;
    }

    static int drawOesToSurfaceJni(long handle, int oesTexture, float[] matrix, int targetWidth, int targetHeight,
            long timestamp) {
        return status(handle);
    }

    static int drawTextureToSurfaceJni(long handle, int inputTexture, int targetWidth, int targetHeight, long timestamp) {
        return status(handle);
    }

    static int drawRgbToSurfaceJni(long handle, Buffer buffer, int width, int height, int stride) {
        return status(handle);
    }

    static int drawYuvToSurfaceJni(long handle, Buffer[] planes, int width, int height, int[] strides, int format) {
        return status(handle);
    }
}
