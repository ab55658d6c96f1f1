package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): how a copyrighted song is billed. */
public enum ZegoCopyrightedMusicBillingMode {
    COUNT(0), USER(1), ROOM(2), MASTER(3);

    private final int value;

    ZegoCopyrightedMusicBillingMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoCopyrightedMusicBillingMode getZegoCopyrightedMusicBillingMode(int value) {
        for (ZegoCopyrightedMusicBillingMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("unknown ZegoCopyrightedMusicBillingMode " + value);
    }
}
