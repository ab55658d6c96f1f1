package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): media player state. */
public enum ZegoMediaPlayerState {
    NO_PLAY, PLAYING, PAUSING, PLAY_ENDED;
}
