package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import io.rong.common.RLog;

/** Stand-in for the IM SDK (io.rong.*, not served): plays one voice message at a time (android.media.MediaPlayer). */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /** Stops what is playing and plays {@code uri}; it stops by itself at the end. */
    public synchronized void startPlay(Context context, Uri uri) {
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
            playingUri = uri;
        } catch (Exception e) {
            RLog.e("AudioPlayManager", "cannot play " + uri, e);
            mediaPlayer.release();
        }
    }

    public synchronized boolean isPlaying() {
        return player != null;
    }

    public synchronized Uri getPlayingUri() {
        return playingUri;
    }

    public synchronized void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
            playingUri = null;
        }
    }
}
