/*
 * Holds one process-wide SimpleExoPlayer for playing voice clips from a URL and reports play and
 * stop events to a single listener. getInstance stores the application context before building the
 * singleton, so the private constructor can build the player. startPlay rewinds, swaps in the new
 * media item, registers the shared Player.Listener, prepares and plays. The listener's onStop path
 * rewinds the clip. After releasePlayer the player is null until the next startPlay rebuilds it
 * from the stored context.
 */
package cn.lornenor.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class ExoPlayerUtils {

    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static volatile ExoPlayerUtils instance;
    private SimpleExoPlayer simpleExoPlayer;
    public interface OnStateChangeListener {
        void onStart(SimpleExoPlayer simpleExoPlayer);
        void onPause(SimpleExoPlayer simpleExoPlayer);
        void onReStart(SimpleExoPlayer simpleExoPlayer);
        void onStop(SimpleExoPlayer simpleExoPlayer);
    }

    // 状态改变回调
    private OnStateChangeListener onStateChangeListener;

    private boolean isPaused;


    /**
     * One listener object is shared across all clips; it reads whichever onStateChangeListener was
     * set most recently.
     */
    private Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.Listener.super.onIsPlayingChanged(isPlaying);

            // onIsPlayingChanged(false) fires on pause, on end and on buffering stalls alike. When
            // a listener is set, pause and end rewind to 0 and report onStop; buffering stalls are skipped.
            if (isPlaying) {

                if(onStateChangeListener != null){
                    onStateChangeListener.onStart(simpleExoPlayer);
                }
            } else {
                if(onStateChangeListener != null
                        && simpleExoPlayer.getPlaybackState() != Player.STATE_BUFFERING){
                    simpleExoPlayer.seekTo(0);
                    simpleExoPlayer.pause();
                    onStateChangeListener.onStop(simpleExoPlayer);
                }

            }
        }
    };


    /**
     * Depends on mContext having been set by getInstance beforehand.
     */
    private ExoPlayerUtils() {
        initPlayer(mContext);
    }

    public static ExoPlayerUtils getInstance(Context context) {
        // The application context replaces any earlier one on every call and avoids holding an
        // Activity in a static field.
        mContext = context.getApplicationContext();
        // Double-checked locking; the volatile instance makes the object built inside the lock
        // visible to other threads.
        if (instance == null) {
            synchronized (ExoPlayerUtils.class) {
                if (instance == null) {
                    instance = new ExoPlayerUtils();
                }
            }
        }
        return instance;
    }

    public void initPlayer(Context context) {
        if (simpleExoPlayer == null) {
            simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        }
    }

    public void startPlay(String voiceUrl, OnStateChangeListener onStateChangeListener) {
        // Replaces any earlier listener, so only the latest caller gets callbacks, even for the
        // clip already playing.
        this.onStateChangeListener = onStateChangeListener;
        if (simpleExoPlayer == null) {
            simpleExoPlayer = new SimpleExoPlayer.Builder(mContext).build();
        }
        // Stops any current clip at its start before the media item is replaced.
        simpleExoPlayer.seekTo(0);
        simpleExoPlayer.pause();
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(voiceUrl));
        simpleExoPlayer.setPlayWhenReady(false);
        addCallback();
        // prepare() must come before play() so the new item loads; the listener is added before
        // that so the first onIsPlayingChanged(true) is reported.
        simpleExoPlayer.prepare();
        simpleExoPlayer.play();
    }


    private void addCallback() {
        simpleExoPlayer.addListener(listener);
    }

    /**
     * Rewinds as well as pausing, so a later play() starts the clip from the beginning.
     */
    public void pausePlay(){
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(0);
            simpleExoPlayer.pause();
        }
    }

    public void releasePlayer() {
        if(simpleExoPlayer != null){
            simpleExoPlayer.release();
            // Nulled so that startPlay and initPlayer build a new player; getSimpleExoPlayer
            // returns null until then.
            simpleExoPlayer = null;
        }
    }

    public SimpleExoPlayer getSimpleExoPlayer() {
        return simpleExoPlayer;
    }
}
