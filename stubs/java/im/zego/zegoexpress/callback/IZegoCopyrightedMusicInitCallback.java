package im.zego.zegoexpress.callback;

/** Stand-in for the ZEGO Express SDK (not served): result of setting up copyrighted music. */
public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
