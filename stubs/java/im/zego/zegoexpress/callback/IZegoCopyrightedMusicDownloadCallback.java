package im.zego.zegoexpress.callback;

/** Stand-in for the ZEGO Express SDK (not served): result of downloading a song resource (0 = cached). */
public interface IZegoCopyrightedMusicDownloadCallback {
    void onDownloadCallback(int errorCode);
}
