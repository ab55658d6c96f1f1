package im.zego.zegoexpress.callback;

/** Stand-in for the ZEGO Express SDK (not served): result of loading a media player resource (0 = loaded). */
public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
