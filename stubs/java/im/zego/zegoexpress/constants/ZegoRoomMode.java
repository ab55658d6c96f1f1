package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): single- or multi-room mode. */
public enum ZegoRoomMode {
    SINGLE_ROOM, MULTI_ROOM;
}
