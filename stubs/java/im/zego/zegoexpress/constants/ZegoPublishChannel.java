package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): publish channel. */
public enum ZegoPublishChannel {
    MAIN;
}
