package im.zego.zegoexpress.callback;

/** Stand-in for the ZEGO Express SDK (not served): a requested song: its resources as JSON. */
public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int errorCode, String resource);
}
