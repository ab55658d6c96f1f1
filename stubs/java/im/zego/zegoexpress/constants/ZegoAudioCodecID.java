package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): audio codec. */
public enum ZegoAudioCodecID {
    DEFAULT(0), NORMAL(1), NORMAL2(2), NORMAL3(3), LOW(4), LOW2(5), LOW3(6);

    private final int value;

    ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioCodecID getZegoAudioCodecID(int value) {
        for (ZegoAudioCodecID id : values()) {
            if (id.value == value) {
                return id;
            }
        }
        throw new IllegalArgumentException("unknown ZegoAudioCodecID " + value);
    }
}
