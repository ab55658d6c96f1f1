package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): where a stream is published to. */
public class ZegoPublisherConfig {
    public String roomID;
}
