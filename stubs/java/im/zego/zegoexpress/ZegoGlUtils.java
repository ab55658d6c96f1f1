package im.zego.zegoexpress;

import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.internal.ZegoGlStatus;

import java.nio.Buffer;

/** Stand-in for the ZEGO Express SDK (not served): the GL helper type (implemented in internal/). */
public abstract class ZegoGlUtils {
    public abstract ZegoGlStatus createContext(ZegoGlUtils sharedContext, boolean isGLES3);

    public abstract void destroyContext();

    public abstract ZegoGlStatus createWindowSurface(Object surface, int viewWidth, int viewHeight);

    public abstract void destroyWindowSurface();

    public abstract void setCropMode(int cropMode);

    public abstract void setRotation(int rotation);

    public abstract void enableMirror(boolean enable);

    public abstract int getOesTexture();

    public abstract ZegoGlStatus makeCurrent();

    public abstract int drawOesToTexture(int oesTexture, float[] matrix, int targetWidth, int targetHeight);

    public abstract ZegoGlStatus drawOesToSurface(int oesTexture, float[] matrix, int targetWidth, int targetHeight,
            long timestamp);

    public abstract ZegoGlStatus drawTextureToSurface(int inputTexture, int targetWidth, int targetHeight, long timestamp);

    public abstract ZegoGlStatus drawRgbToSurface(Buffer buffer, int width, int height, int stride);

    public abstract ZegoGlStatus drawYuvToSurface(Buffer[] planes, int width, int height, int[] strides,
            ZegoVideoFrameFormat videoFrameFormat);
}
