package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): a stream published in a room. */
public class ZegoStream {
    public ZegoUser user;
    public String streamID;

    public ZegoStream(ZegoUser user, String streamID) {
        this.user = user;
        this.streamID = streamID;
    }
}
