/*
 * Offers one rate, 48000 Hz, which Util.getMic reads through getSampleRate when it builds the
 * recorder config.
 */
package cn.lornenor.base.widget.record;

/**
 * Sample rate of a recording.
 */
public enum AudioSampleRate {
    HZ_48000(48000);

    private final int sampleRate;

    AudioSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
