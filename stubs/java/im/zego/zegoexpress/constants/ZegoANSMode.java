package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): noise-suppression mode. */
public enum ZegoANSMode {
    SOFT(0), MEDIUM(1), AGGRESSIVE(2);

    private final int value;

    ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoANSMode getZegoANSMode(int value) {
        for (ZegoANSMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("unknown ZegoANSMode " + value);
    }
}
