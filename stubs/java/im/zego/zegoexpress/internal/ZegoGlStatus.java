package im.zego.zegoexpress.internal;

/** Stand-in for the ZEGO Express SDK (not served): result of a GL helper call. */
public enum ZegoGlStatus {
    SUCCESS(0), INVALID_PARAM(1), NO_GL(2);

    private final int value;

    ZegoGlStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ZegoGlStatus getZegoGlStatus(int value) {
        for (ZegoGlStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return INVALID_PARAM;
    }
}
