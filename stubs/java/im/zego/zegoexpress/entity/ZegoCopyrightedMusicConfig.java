package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): copyrighted-music setup. */
public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
