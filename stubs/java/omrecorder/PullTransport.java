package omrecorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Stand-in for OmRecorder's pull transport (OmRecorder is not served): pulls audio from a
 * {@link PullableSource} into a stream until stopped, and hands each chunk to the listener on the main
 * thread.
 */
public interface PullTransport {
    /** Records into the stream until {@link #stop()} (once); blocks the calling (recording) thread. */
    void start(OutputStream outputStream) throws IOException;

    void stop();

    PullableSource pullableSource();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private final PullableSource source;
        private final OnAudioChunkPulledListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private volatile boolean stopped;

        public Default(PullableSource source, OnAudioChunkPulledListener listener) {
            this.source = source;
            this.listener = listener;
        }

        @Override
        public void start(OutputStream outputStream) throws IOException {
            AudioRecord audioRecord = source.preparedToBePulled();
            byte[] buffer = new byte[source.pullSizeInBytes()];
            try {
                while (!stopped) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        throw new IOException("AudioRecord.read failed: " + read);
                    }
                    if (read > 0) {
                        outputStream.write(buffer, 0, read);
                        if (listener != null) {
                            final AudioChunk chunk = new AudioChunk(Arrays.copyOf(buffer, read));
                            handler.post(() -> listener.onAudioChunkPulled(chunk));
                        }
                    }
                }
            } finally {
                audioRecord.stop();
                audioRecord.release();
            }
        }

        @Override
        public void stop() {
            stopped = true;
        }

        @Override
        public PullableSource pullableSource() {
            return source;
        }
    }
}
