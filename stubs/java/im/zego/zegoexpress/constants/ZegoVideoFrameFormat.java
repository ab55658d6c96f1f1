package im.zego.zegoexpress.constants;

/** Stand-in for the ZEGO Express SDK (not served): video frame pixel format. */
public enum ZegoVideoFrameFormat {
    I420(1), NV12(2), NV21(3), RGBA32(5);

    private final int value;

    ZegoVideoFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
