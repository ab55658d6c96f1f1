package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/** Stand-in for the IM SDK (io.rong.*, not served): a message as the kit's message list shows it (with its playing state). */
public class UiMessage {
    private Message message;
    private boolean playing;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
