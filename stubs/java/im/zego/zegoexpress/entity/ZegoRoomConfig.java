package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): room login options. */
public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token = "";
}
