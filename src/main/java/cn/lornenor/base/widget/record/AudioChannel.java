/*
 * Holds one choice, stereo input, and hands its AudioFormat value to the recorder config that
 * Util.getMic builds.
 */
package cn.lornenor.base.widget.record;

import android.media.AudioFormat;

/**
 * Channel layout of a recording.
 */
public enum AudioChannel {
    STEREO(AudioFormat.CHANNEL_IN_STEREO);

    private final int channel;

    AudioChannel(int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }
}
