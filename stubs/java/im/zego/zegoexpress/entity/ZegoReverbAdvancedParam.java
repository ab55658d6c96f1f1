package im.zego.zegoexpress.entity;

/** Stand-in for the ZEGO Express SDK (not served): reverb parameters (all 0 = no reverb). */
public class ZegoReverbAdvancedParam {
    public float roomSize;
    public float damping;
    public float dryGain;
    public float reverberance;
}
