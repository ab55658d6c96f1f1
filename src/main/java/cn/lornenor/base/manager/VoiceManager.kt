/*
 * A single, lazily created instance owns at most one MediaPlayer. startPlay releases the old
 * player before anything else, and stopPlay runs on completion and on failure, so a finished or
 * failed file leaves the field null.
 */
package cn.lornenor.base.manager

import android.media.MediaPlayer
import android.text.TextUtils
import cn.lornenor.base.utils.AppLog

/**
 * Plays one recorded voice file at a time; starting another stops the one playing.
 */
class VoiceManager private constructor() {
    private var mediaPlayer: MediaPlayer? = null

    fun startPlay(path: String?) {
        stopPlay()
        if (TextUtils.isEmpty(path)) return
        try {
            // Stored before setDataSource, so if any later step throws, the catch still releases
            // this player.
            MediaPlayer().also { mediaPlayer = it }.apply {
                setDataSource(path)
                setOnCompletionListener { stopPlay() }
                // prepare() blocks the calling thread until the file is ready to play.
                prepare()
                start()
            }
        } catch (e: Exception) {
            AppLog.e("VoiceManager", "play failed: ${e.message}")
            stopPlay()
        }
    }

    fun stopPlay() {
        mediaPlayer?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }

    companion object {
        private val voiceManager by lazy { VoiceManager() }

        @JvmStatic
        fun getInstance(): VoiceManager = voiceManager
    }
}
