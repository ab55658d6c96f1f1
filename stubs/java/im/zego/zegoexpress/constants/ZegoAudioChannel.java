package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): audio channel count. */
public enum ZegoAudioChannel {
    UNKNOWN(0), MONO(1), STEREO(2);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        for (ZegoAudioChannel channel : values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        throw new IllegalArgumentException("unknown ZegoAudioChannel " + value);
    }
}
