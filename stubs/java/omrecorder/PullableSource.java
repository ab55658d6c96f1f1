package omrecorder;

import android.media.AudioRecord;

/**
 * Stand-in for OmRecorder's pullable source (OmRecorder is not served): the platform AudioRecord that a
 * {@link PullTransport} reads, made from an {@link AudioRecordConfig} with the platform's minimum buffer.
 */
public interface PullableSource {
    AudioRecordConfig config();

    /** Bytes read from the AudioRecord at a time. */
    int pullSizeInBytes();

    /** A new AudioRecord for this source, already recording. */
    AudioRecord preparedToBePulled();

    class Default implements PullableSource {
        private final AudioRecordConfig config;
        private final int pullSizeInBytes;

        public Default(AudioRecordConfig config) {
            this.config = config;
            this.pullSizeInBytes = AudioRecord.getMinBufferSize(
                    config.frequency(), config.channelPositionMask(), config.audioEncoding());
        }

        @Override
        public AudioRecordConfig config() {
            return config;
        }

        @Override
        public int pullSizeInBytes() {
            return pullSizeInBytes;
        }

        @Override
        public AudioRecord preparedToBePulled() {
            AudioRecord audioRecord = new AudioRecord(config.source(), config.frequency(),
                    config.channelPositionMask(), config.audioEncoding(), pullSizeInBytes);
            audioRecord.startRecording();
            return audioRecord;
        }
    }
}
