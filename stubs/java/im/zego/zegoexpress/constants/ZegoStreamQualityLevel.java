package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): network quality level. */
public enum ZegoStreamQualityLevel {
    EXCELLENT, GOOD, MEDIUM;
}
