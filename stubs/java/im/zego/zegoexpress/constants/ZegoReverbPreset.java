package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): reverb preset. */
public enum ZegoReverbPreset {
    SOFT_ROOM;
}
