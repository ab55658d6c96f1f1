package im.zego.zegoexpress;

/** Stand-in for the ZEGO Express SDK (not served): a still-picture video source (implemented in internal/). */
public abstract class ZegoPictureCapturer {
    public abstract void setPath(String path);

    public abstract int getIndex();
}
