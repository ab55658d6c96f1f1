/*
 * Wraps a native GL helper object in a Java class: createGlUtils creates the native object through
 * JNI and stores the returned handle, and every instance method forwards its arguments with that
 * handle to the matching JNI call. Most native calls return an int status, which is turned into a
 * ZegoGlStatus through getZegoGlStatus. getOesTexture and drawOesToTexture instead return the
 * native int unchanged. destroyGlUtils hands the handle back to native code.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoGlUtils;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

import java.nio.Buffer;

public final class ZegoGlUtilsInternalImpl extends ZegoGlUtils {
    public ZegoGlUtilsInternalImpl(long nativeInstance) {
        this.nativeInstance = nativeInstance;
    }

    /**
     * The handle from createGlUtilsJni is wrapped as it is, with no check of its value.
     */
    public static ZegoGlUtils createGlUtils() {
        return new ZegoGlUtilsInternalImpl(ZegoGlUtilsJniAPI.createGlUtilsJni());
    }

    /**
     * Objects of any other ZegoGlUtils subclass are ignored without error. The wrapper keeps its
     * handle field after the native object is destroyed.
     */
    public static void destroyGlUtils(ZegoGlUtils glUtils) {
        if (glUtils instanceof ZegoGlUtilsInternalImpl) {
            ZegoGlUtilsJniAPI.destroyGlUtilsJni(
                    ((ZegoGlUtilsInternalImpl) glUtils).getNativeInstance());
        }
    }

    @Override
    public ZegoGlStatus createContext(ZegoGlUtils sharedContext, boolean isGLES3) {
        // Starts as INVALID_PARAM so that a shared context of a foreign subclass returns that
        // status without any native call.
        int status = ZegoGlStatus.INVALID_PARAM.getValue();
        if (sharedContext == null) {
            // A missing shared context is passed to native code as handle 0.
            status = ZegoGlUtilsJniAPI.createContextJni(nativeInstance, 0, isGLES3);
        } else {
            // Only a context of this class can be shared, because its native handle is needed.
            if (sharedContext instanceof ZegoGlUtilsInternalImpl) {
                status =
                        ZegoGlUtilsJniAPI.createContextJni(
                                nativeInstance,
                                ((ZegoGlUtilsInternalImpl) sharedContext).getNativeInstance(),
                                isGLES3);
            }
        }
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    @Override
    public void destroyContext() {
        ZegoGlUtilsJniAPI.destroyContextJni(nativeInstance);
    }

    @Override
    public ZegoGlStatus createWindowSurface(Object surface, int viewWidth, int viewHeight) {
        return ZegoGlStatus.getZegoGlStatus(
                ZegoGlUtilsJniAPI.createWindowSurfaceJni(
                        nativeInstance, surface, viewWidth, viewHeight));
    }

    @Override
    public void destroyWindowSurface() {
        ZegoGlUtilsJniAPI.destroyWindowSurfaceJni(nativeInstance);
    }

    @Override
    public void setCropMode(int cropMode) {
        ZegoGlUtilsJniAPI.setCropModeJni(nativeInstance, cropMode);
    }

    @Override
    public void setRotation(int rotation) {
        ZegoGlUtilsJniAPI.setRotationJni(nativeInstance, rotation);
    }

    @Override
    public void enableMirror(boolean enable) {
        ZegoGlUtilsJniAPI.enableMirrorJni(nativeInstance, enable);
    }

    @Override
    public int getOesTexture() {
        return ZegoGlUtilsJniAPI.getOesTextureJni(nativeInstance);
    }

    @Override
    public ZegoGlStatus makeCurrent() {
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.makeCurrentJni(nativeInstance));
    }

    /**
     * Unlike the drawing calls that return a status, the native int result is returned without
     * conversion.
     */
    @Override
    public int drawOesToTexture(int oesTexture, float[] matrix, int targetWidth, int targetHeight) {
        return ZegoGlUtilsJniAPI.drawOesToTextureJni(
                nativeInstance, oesTexture, matrix, targetWidth, targetHeight);
    }

    @Override
    public ZegoGlStatus drawOesToSurface(
            int oesTexture, float[] matrix, int targetWidth, int targetHeight, long timestamp) {
        return ZegoGlStatus.getZegoGlStatus(
                ZegoGlUtilsJniAPI.drawOesToSurfaceJni(
                        nativeInstance, oesTexture, matrix, targetWidth, targetHeight, timestamp));
    }

    @Override
    public ZegoGlStatus drawTextureToSurface(
            int inputTexture, int targetWidth, int targetHeight, long timestamp) {
        return ZegoGlStatus.getZegoGlStatus(
                ZegoGlUtilsJniAPI.drawTextureToSurfaceJni(
                        nativeInstance, inputTexture, targetWidth, targetHeight, timestamp));
    }

    @Override
    public ZegoGlStatus drawRgbToSurface(Buffer buffer, int width, int height, int stride) {
        return ZegoGlStatus.getZegoGlStatus(
                ZegoGlUtilsJniAPI.drawRgbToSurfaceJni(nativeInstance, buffer, width, height, stride));
    }

    @Override
    public ZegoGlStatus drawYuvToSurface(
            Buffer[] planes,
            int width,
            int height,
            int[] strides,
            ZegoVideoFrameFormat videoFrameFormat) {
        // The format enum is passed as its int value, so a null videoFrameFormat throws
        // NullPointerException before the native call.
        return ZegoGlStatus.getZegoGlStatus(
                ZegoGlUtilsJniAPI.drawYuvToSurfaceJni(
                        nativeInstance, planes, width, height, strides, videoFrameFormat.value()));
    }

    public long getNativeInstance() {
        return nativeInstance;
    }

    /**
     * Set only by the constructor and passed as the first argument of every JNI call.
     */
    private long nativeInstance;
}
