package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): engine scenario. */
public enum ZegoScenario {
    GENERAL;
}
