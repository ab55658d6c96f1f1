package cn.lornenor.base.widget.record;

import android.media.MediaPlayer;

/**
 * One player for short voice clips: starting a clip stops the one before.
 */
public class MediaPlayerUtiles {
    private static volatile MediaPlayerUtiles instance;
    private MediaPlayer mediaPlayer;

    private MediaPlayerUtiles() {
    }

    public static MediaPlayerUtiles getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerUtiles.class) {
                if (instance == null) {
                    instance = new MediaPlayerUtiles();
                }
            }
        }
        return instance;
    }

    /**
     * Plays a file path or url. The listener hears the end, or a clip that could not be played.
     */
    public void playAudio(String path, MediaPlayer.OnCompletionListener listener) {
        stopAudio();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnCompletionListener(mp -> {
            stopAudio();
            if (listener != null) {
                listener.onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopAudio();
            if (listener != null) {
                listener.onCompletion(mp);
            }
            return true;
        });
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopAudio();
            if (listener != null) {
                listener.onCompletion(player);
            }
        }
    }

    public void stopAudio() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
                // a player not yet prepared cannot stop; it is released all the same
            }
            player.release();
        }
    }
}
