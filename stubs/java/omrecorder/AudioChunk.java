package omrecorder;

/**
 * Stand-in for OmRecorder's audio chunk (OmRecorder is not served): the bytes of one read from the
 * AudioRecord, as handed to {@link PullTransport.OnAudioChunkPulledListener}.
 */
public final class AudioChunk {
    private final byte[] bytes;

    AudioChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toBytes() {
        return bytes;
    }
}
