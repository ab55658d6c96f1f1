package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): voice pitch shift in semitones. */
public class ZegoVoiceChangerParam {
    public float pitch;
}
