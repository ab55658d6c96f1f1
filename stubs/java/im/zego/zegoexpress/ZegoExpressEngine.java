package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the ZEGO Express SDK (not served): a plain RTC engine with no audio device and no
 * media server. It keeps the state the app drives (rooms with their tokens, the published stream,
 * played streams, mute and audio-processing switches). Rooms live in an in-process registry shared
 * by every engine of this JVM: a stream one engine publishes or stops is reported as ADD/DELETE to
 * the other engines logged into that room, a login reports the streams already there, and a user's
 * new login to a room ends that user's earlier login there (kick-out). Sound levels: a publishing,
 * unmuted microphone reports {@link #SPEAKING_LEVEL}, anything else 0.
 * Callbacks arrive on the main thread, like the SDK's.
 */
public final class ZegoExpressEngine {
    /** Level the stand-in microphone reports while its stream is published and not muted. */
    public static final float SPEAKING_LEVEL = 50f;
    private static final int ERROR_NOT_IN_ROOM = 1002001;
    private static final int ERROR_INVALID_PARAM = 1000001;
    private static final int ERROR_KICKED_OUT = 1002050;

    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static ZegoRoomMode roomMode = ZegoRoomMode.SINGLE_ROOM;

    private static final class Room {
        final Map<ZegoExpressEngine, ZegoUser> members = new LinkedHashMap<>();
        final Map<String, ZegoExpressEngine> publishers = new LinkedHashMap<>();
        final Map<String, ZegoStream> streams = new LinkedHashMap<>();
    }

    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Rooms this engine is logged into, with the token of each. */
    private final Map<String, String> roomTokens = new LinkedHashMap<>();
    /** Played stream id to the room it was played from (null: any room). */
    private final Map<String, String> playingStreams = new LinkedHashMap<>();
    private String publishedStreamID;
    private String publishedRoomID;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private boolean cameraEnabled = true;
    /**
     * These switches and the audio, voice-changer and reverb settings below are only stored and
     * nothing reads them here, whereas the SDK applies them to the captured audio.
     */
    private boolean aecEnabled;
    private boolean ansEnabled;
    private boolean agcEnabled;
    private boolean headphoneAECEnabled;
    private boolean headphoneMonitorEnabled;
    private int headphoneMonitorVolume = 60;
    private ZegoANSMode ansMode = ZegoANSMode.MEDIUM;
    private ZegoAudioConfig audioConfig = new ZegoAudioConfig();
    private ZegoVoiceChangerParam voiceChangerParam = new ZegoVoiceChangerParam();
    private ZegoReverbAdvancedParam reverbParam = new ZegoReverbAdvancedParam();
    private ZegoReverbPreset reverbPreset;
    private Runnable soundLevelTask;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        roomMode = mode;
    }

    /**
     * Each call builds a separate engine that joins the shared in-process rooms, while the SDK
     * keeps a single engine per process.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (profile == null || profile.application == null) {
            throw new IllegalArgumentException("ZegoEngineProfile with an application is required");
        }
        return new ZegoExpressEngine(profile, eventHandler);
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic();
    }

    // ---- rooms ----

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (roomID == null || roomID.isEmpty() || user == null || user.userID == null) {
            debugError(ERROR_INVALID_PARAM, "loginRoom", "roomID and user are required");
            return;
        }
        if (roomMode == ZegoRoomMode.SINGLE_ROOM) {
            for (String other : new ArrayList<>(roomTokens.keySet())) {
                if (!other.equals(roomID)) {
                    logoutRoom(other);
                }
            }
        }
        final ArrayList<ZegoStream> existing = new ArrayList<>();
        ArrayList<ZegoExpressEngine> sameUser = new ArrayList<>();
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            if (room != null) {
                for (Map.Entry<ZegoExpressEngine, ZegoUser> m : room.members.entrySet()) {
                    if (m.getKey() != this && user.userID.equals(m.getValue().userID)) {
                        sameUser.add(m.getKey());
                    }
                }
            }
        }
        // One login per user and room: a login elsewhere ends the earlier one, as the room server does.
        for (ZegoExpressEngine other : sameUser) {
            other.leave(roomID, ZegoRoomStateChangedReason.KICK_OUT, ERROR_KICKED_OUT);
        }
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            if (room == null) {
                room = new Room();
                ROOMS.put(roomID, room);
            }
            room.members.put(this, user);
            for (Map.Entry<String, ZegoStream> e : room.streams.entrySet()) {
                if (room.publishers.get(e.getKey()) != this) {
                    existing.add(e.getValue());
                }
            }
        }
        // The token is only stored and never checked, and onRoomTokenWillExpire is never raised
        // here, while the SDK has the room server verify the token and warns before it expires.
        roomTokens.put(roomID, config == null ? "" : config.token);
        post(() -> {
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject());
            eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject());
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject());
            // In-process rooms have no network between members.
            eventHandler.onNetworkQuality(user.userID, ZegoStreamQualityLevel.EXCELLENT, ZegoStreamQualityLevel.EXCELLENT);
            if (!existing.isEmpty()) {
                eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, existing, new JSONObject());
            }
        });
    }

    public void logoutRoom(String roomID) {
        leave(roomID, ZegoRoomStateChangedReason.LOGOUT, 0);
    }

    private void leave(String roomID, ZegoRoomStateChangedReason reason, int errorCode) {
        if (roomID == null || !roomTokens.containsKey(roomID)) {
            return;
        }
        if (roomID.equals(publishedRoomID)) {
            stopPublishingStream();
        }
        playingStreams.values().removeIf(roomID::equals);
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            if (room != null) {
                room.members.remove(this);
                if (room.members.isEmpty()) {
                    ROOMS.remove(roomID);
                }
            }
        }
        roomTokens.remove(roomID);
        post(() -> {
            eventHandler.onRoomStateChanged(roomID, reason, errorCode, new JSONObject());
            eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, errorCode, new JSONObject());
        });
    }

    public void renewToken(String roomID, String token) {
        if (roomID == null || !roomTokens.containsKey(roomID)) {
            debugError(ERROR_NOT_IN_ROOM, "renewToken", "not logged in to room " + roomID);
            return;
        }
        // Only the stored token changes; the SDK sends the new token to the room server.
        roomTokens.put(roomID, token);
    }

    // ---- streams ----

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        String roomID = config != null && config.roomID != null ? config.roomID : firstRoom();
        if (streamID == null || streamID.isEmpty()) {
            debugError(ERROR_INVALID_PARAM, "startPublishingStream", "streamID is required");
            return;
        }
        if (roomID == null || !roomTokens.containsKey(roomID)) {
            debugError(ERROR_NOT_IN_ROOM, "startPublishingStream", "not logged in to room " + roomID);
            return;
        }
        if (streamID.equals(publishedStreamID) && roomID.equals(publishedRoomID)) {
            return;
        }
        stopPublishingStream();
        ZegoStream stream;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            stream = new ZegoStream(room.members.get(this), streamID);
            room.streams.put(streamID, stream);
            room.publishers.put(streamID, this);
        }
        publishedStreamID = streamID;
        publishedRoomID = roomID;
        // Other engines in the room learn of the stream, but no publisher state event reaches this
        // engine's handler and no audio is captured or sent, unlike the SDK.
        notifyOthers(roomID, ZegoUpdateType.ADD, stream);
    }

    public void stopPublishingStream() {
        if (publishedStreamID == null) {
            return;
        }
        String roomID = publishedRoomID;
        ZegoStream stream = null;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            if (room != null) {
                stream = room.streams.remove(publishedStreamID);
                room.publishers.remove(publishedStreamID);
            }
        }
        publishedStreamID = null;
        publishedRoomID = null;
        if (stream != null) {
            notifyOthers(roomID, ZegoUpdateType.DELETE, stream);
        }
    }

    public void startPlayingStream(String streamID) {
        if (streamID != null) {
            // Only the id is recorded, for the sound-level report; nothing is pulled or played and
            // no player state event follows, unlike the SDK.
            playingStreams.put(streamID, null);
        }
    }

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        if (streamID != null) {
            playingStreams.put(streamID, config == null ? null : config.roomID);
        }
    }

    public void stopPlayingStream(String streamID) {
        playingStreams.remove(streamID);
    }

    private void notifyOthers(String roomID, ZegoUpdateType type, ZegoStream stream) {
        Map<ZegoExpressEngine, ZegoUser> members;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            members = room == null ? new HashMap<>() : new LinkedHashMap<>(room.members);
        }
        for (ZegoExpressEngine other : members.keySet()) {
            if (other != this) {
                final ArrayList<ZegoStream> list = new ArrayList<>();
                list.add(stream);
                other.post(() -> other.eventHandler.onRoomStreamUpdate(roomID, type, list, new JSONObject()));
            }
        }
    }

    private String firstRoom() {
        return roomTokens.isEmpty() ? null : roomTokens.keySet().iterator().next();
    }

    // ---- audio ----

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void enableAEC(boolean enable) {
        aecEnabled = enable;
    }

    public void enableANS(boolean enable) {
        ansEnabled = enable;
    }

    public void setANSMode(ZegoANSMode mode) {
        ansMode = mode;
    }

    public void enableAGC(boolean enable) {
        agcEnabled = enable;
    }

    public void enableHeadphoneAEC(boolean enable) {
        headphoneAECEnabled = enable;
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        audioConfig = config;
    }

    public void enableHeadphoneMonitor(boolean enable) {
        headphoneMonitorEnabled = enable;
    }

    public void setHeadphoneMonitorVolume(int volume) {
        headphoneMonitorVolume = volume;
    }

    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        voiceChangerParam = param;
    }

    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        reverbParam = param;
        reverbPreset = null;
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
        reverbPreset = preset;
    }

    // ---- sound levels ----

    public void startSoundLevelMonitor(int millisecond) {
        stopSoundLevelMonitor();
        final int period = Math.max(100, millisecond);
        soundLevelTask = new Runnable() {
            @Override
            public void run() {
                if (soundLevelTask != this) {
                    return;
                }
                eventHandler.onCapturedSoundLevelUpdate(capturedLevel());
                HashMap<String, Float> remote = new HashMap<>();
                for (String streamID : playingStreams.keySet()) {
                    ZegoExpressEngine publisher = publisherOf(streamID);
                    if (publisher != null) {
                        remote.put(streamID, publisher.capturedLevel());
                    }
                }
                eventHandler.onRemoteSoundLevelUpdate(remote);
                mainHandler.postDelayed(this, period);
            }
        };
        mainHandler.postDelayed(soundLevelTask, period);
    }

    public void stopSoundLevelMonitor() {
        if (soundLevelTask != null) {
            mainHandler.removeCallbacks(soundLevelTask);
            soundLevelTask = null;
        }
    }

    private float capturedLevel() {
        return publishedStreamID != null && !microphoneMuted ? SPEAKING_LEVEL : 0f;
    }

    private static ZegoExpressEngine publisherOf(String streamID) {
        synchronized (ROOMS) {
            for (Room room : ROOMS.values()) {
                ZegoExpressEngine engine = room.publishers.get(streamID);
                if (engine != null) {
                    return engine;
                }
            }
        }
        return null;
    }

    /** There is no log server to upload to; the engine's logs stay in logcat. */
    public void uploadLog() {
        Log.i("ZegoExpressEngine", "uploadLog: no log server here, appID=" + profile.appID);
    }

    private void debugError(int errorCode, String funcName, String info) {
        post(() -> eventHandler.onDebugError(errorCode, funcName, info));
    }

    private void post(Runnable r) {
        if (eventHandler != null) {
            mainHandler.post(r);
        }
    }
}
