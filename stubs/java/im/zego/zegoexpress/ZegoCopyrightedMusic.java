package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ZEGO Express SDK (not served): copyrighted music with no song service behind
 * it. A requested song gets one standard-quality resource whose id is made from the song id and
 * quality; download() puts that resource into the device cache (kept for the JVM, like the SDK's
 * on-disk cache), queryCache() answers from it, and {@link ZegoMediaPlayer} can load any resource
 * handed out here. Callbacks arrive on the main thread.
 */
public final class ZegoCopyrightedMusic {
    private static final int ERROR_NOT_INITIALIZED = 1017001;
    private static final int ERROR_INVALID_PARAM = 1017002;
    private static final int ERROR_UNKNOWN_RESOURCE = 1017003;
    private static final String QUALITY = "sq";

    private static final Set<String> requestedResources = new HashSet<>();
    private static final Set<String> cachedResources = new HashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ZegoCopyrightedMusicConfig config;

    ZegoCopyrightedMusic() {
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        int errorCode = config == null || config.user == null ? ERROR_INVALID_PARAM : 0;
        if (errorCode == 0) {
            this.config = config;
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onInitCallback(errorCode));
        }
    }

    /**
     * Only the song id of the request is read, and nothing is billed here, whereas the SDK bills
     * each song request through its music service.
     */
    public void requestSong(ZegoCopyrightedMusicRequestConfig request, IZegoCopyrightedMusicRequestSongCallback callback) {
        int errorCode = 0;
        String resource = "";
        if (config == null) {
            errorCode = ERROR_NOT_INITIALIZED;
        } else if (request == null || request.songID == null || request.songID.isEmpty()) {
            errorCode = ERROR_INVALID_PARAM;
        } else {
            String resourceID = resourceIdOf(request.songID, QUALITY);
            synchronized (requestedResources) {
                requestedResources.add(resourceID);
            }
            try {
                JSONObject item = new JSONObject().put("resource_id", resourceID).put("quality", QUALITY);
                JSONObject data = new JSONObject().put("resources", new JSONArray().put(item));
                resource = new JSONObject().put("data", data).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        final int code = errorCode;
        final String json = resource;
        if (callback != null) {
            mainHandler.post(() -> callback.onRequestSongCallback(code, json));
        }
    }

    public boolean queryCache(String songID, ZegoCopyrightedMusicType type) {
        String quality = type == ZegoCopyrightedMusicType.ZEGO_COPYRIGHTED_MUSIC_SONG_HQ ? "hq"
                : type == ZegoCopyrightedMusicType.ZEGO_COPYRIGHTED_MUSIC_SONG_SQ ? "sq" : "";
        synchronized (requestedResources) {
            return cachedResources.contains(resourceIdOf(songID, quality));
        }
    }

    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        int errorCode;
        synchronized (requestedResources) {
            errorCode = requestedResources.contains(resourceID) ? 0 : ERROR_UNKNOWN_RESOURCE;
            if (errorCode == 0) {
                cachedResources.add(resourceID);
            }
        }
        final int code = errorCode;
        if (callback != null) {
            mainHandler.post(() -> callback.onDownloadCallback(code));
        }
    }

    static boolean isKnownResource(String resourceID) {
        synchronized (requestedResources) {
            return resourceID != null && requestedResources.contains(resourceID);
        }
    }

    private static String resourceIdOf(String songID, String quality) {
        return songID + "_" + quality;
    }
}
