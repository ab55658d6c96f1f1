package cn.lornenor.base.widget.record;

import android.media.AudioFormat;

import omrecorder.AudioRecordConfig;
import omrecorder.PullableSource;

public class Util {

    /**
     * A 16-bit PCM source for the recorder with the given input, channels and rate.
     */
    public static PullableSource getMic(AudioSource source, AudioChannel channel, AudioSampleRate sampleRate) {
        return new PullableSource.Default(new AudioRecordConfig.Default(
                source.getSource(), AudioFormat.ENCODING_PCM_16BIT, channel.getChannel(), sampleRate.getSampleRate()));
    }
}
