package omrecorder;

import android.media.AudioFormat;

/**
 * Stand-in for OmRecorder's recording settings (OmRecorder is not served): the platform AudioRecord's
 * source, encoding, channel mask and sample rate.
 */
public interface AudioRecordConfig {
    int source();

    int audioEncoding();

    int channelPositionMask();

    int frequency();

    /** Bits per sample of the encoding (8 or 16). */
    int bitsPerSample();

    /** 1 for a mono channel mask, else 2. */
    int channelCount();

    class Default implements AudioRecordConfig {
        private final int source;
        private final int audioEncoding;
        private final int channelPositionMask;
        private final int frequency;

        public Default(int source, int audioEncoding, int channelPositionMask, int frequency) {
            this.source = source;
            this.audioEncoding = audioEncoding;
            this.channelPositionMask = channelPositionMask;
            this.frequency = frequency;
        }

        @Override
        public int source() {
            return source;
        }

        @Override
        public int audioEncoding() {
            return audioEncoding;
        }

        @Override
        public int channelPositionMask() {
            return channelPositionMask;
        }

        @Override
        public int frequency() {
            return frequency;
        }

        @Override
        public int bitsPerSample() {
            return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        }

        @Override
        public int channelCount() {
            return channelPositionMask == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        }
    }
}
