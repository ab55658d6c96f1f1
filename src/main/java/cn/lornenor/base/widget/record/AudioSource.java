/*
 * Offers one input, the microphone, whose MediaRecorder value Util.getMic passes into the recorder
 * config.
 */
package cn.lornenor.base.widget.record;

import android.media.MediaRecorder;

/**
 * Where a recording is taken from.
 */
public enum AudioSource {
    MIC(MediaRecorder.AudioSource.MIC);

    private final int source;

    AudioSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
