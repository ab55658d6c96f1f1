package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): whether streams or users were added or deleted. */
public enum ZegoUpdateType {
    ADD, DELETE;
}
