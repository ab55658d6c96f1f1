package im.zego.zegoexpress;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.io.File;

/**
 * Stand-in for the ZEGO Express SDK (not served): a media player with no audio output. It keeps
 * the loaded resource, volume, aux switch and play state, and reports state changes to its event
 * handler on the main thread. A resource loads when it is an http(s) URL, an existing local file or
 * a copyrighted-music resource that {@link ZegoCopyrightedMusic} handed out; nothing is decoded, so
 * a track never reaches PLAY_ENDED by itself.
 */
public final class ZegoMediaPlayer {
    private static final int ERROR_RESOURCE = 1008001;
    private static final int ERROR_NO_RESOURCE = 1008002;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler eventHandler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private String resource;
    private int volume = 60;
    private boolean auxEnabled;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
    }

    public void enableAux(boolean enable) {
        auxEnabled = enable;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        load(path, isPlayable(path), callback);
    }

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition,
            IZegoMediaPlayerLoadResourceCallback callback) {
        load(resourceID, ZegoCopyrightedMusic.isKnownResource(resourceID), callback);
    }

    private void load(String path, boolean ok, IZegoMediaPlayerLoadResourceCallback callback) {
        setState(ZegoMediaPlayerState.NO_PLAY, 0);
        resource = ok ? path : null;
        final int errorCode = ok ? 0 : ERROR_RESOURCE;
        if (callback != null) {
            mainHandler.post(() -> callback.onLoadResourceCallback(errorCode));
        }
    }

    public void start() {
        if (resource == null) {
            setState(ZegoMediaPlayerState.NO_PLAY, ERROR_NO_RESOURCE);
            return;
        }
        setState(ZegoMediaPlayerState.PLAYING, 0);
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            setState(ZegoMediaPlayerState.PAUSING, 0);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            setState(ZegoMediaPlayerState.PLAYING, 0);
        }
    }

    public void stop() {
        setState(ZegoMediaPlayerState.NO_PLAY, 0);
    }

    private void setState(ZegoMediaPlayerState newState, int errorCode) {
        if (newState == state && errorCode == 0) {
            return;
        }
        state = newState;
        final IZegoMediaPlayerEventHandler handler = eventHandler;
        if (handler != null) {
            mainHandler.post(() -> handler.onMediaPlayerStateUpdate(this, newState, errorCode));
        }
    }

    private static boolean isPlayable(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        String scheme = Uri.parse(path).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return true;
        }
        if ("file".equalsIgnoreCase(scheme)) {
            path = Uri.parse(path).getPath();
        }
        return path != null && new File(path).isFile();
    }
}
