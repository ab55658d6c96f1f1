package com.tencent.qgame.animplayer;

/**
 * Stand-in for VAP's playback listener (VAP is not served): start, end, and failure of an {@link AnimView}
 * play, reported on the main thread.
 */
public interface IAnimListener {
    void onVideoStart();

    void onVideoComplete();

    void onFailed(int errorType, String errorMsg);
}
