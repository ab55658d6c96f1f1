package omrecorder;

import java.io.File;

/**
 * Stand-in for OmRecorder's entry point (OmRecorder is not served): makes recorders that write a file.
 */
public final class OmRecorder {
    private OmRecorder() {
    }

    /** A recorder that writes what the transport pulls into the file as a PCM WAV. */
    public static Recorder wav(PullTransport pullTransport, File file) {
        return new Wav(pullTransport, file);
    }
}
