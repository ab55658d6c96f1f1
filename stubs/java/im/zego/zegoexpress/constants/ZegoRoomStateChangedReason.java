package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): why a room state changed. */
public enum ZegoRoomStateChangedReason {
    LOGINING, LOGINED, LOGOUT, KICK_OUT;
}
