package omrecorder;

/**
 * Stand-in for OmRecorder's recorder (OmRecorder is not served): starts and stops one recording.
 */
public interface Recorder {
    void startRecording();

    void stopRecording();
}
