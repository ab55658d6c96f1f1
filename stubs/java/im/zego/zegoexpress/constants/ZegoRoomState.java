package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): connection state of a room. */
public enum ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED;
}
