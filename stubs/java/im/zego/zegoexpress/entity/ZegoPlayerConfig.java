package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): where a stream is played from. */
public class ZegoPlayerConfig {
    public String roomID;
}
