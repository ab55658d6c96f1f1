/*
 * Plays short win and lose sound effects through a SoundPool that is created on the first play
 * request. These requests are gated by the room sound-effects setting and a cooldown that both
 * sounds share. The pool loads both raw clips asynchronously, and its load-complete listener sets
 * a flag for each clip, so a request made before its clip has loaded plays nothing. The entry
 * points and the listener all synchronize on this object.
 */
package cn.lornenor.base.manager

import android.media.AudioAttributes
import android.media.SoundPool

import cn.lornenor.base.BaseApp
import cn.lornenor.base.R
import cn.lornenor.base.utils.AppConfig

import com.blankj.utilcode.util.LogUtils

object YabaoRaceSoundPlayer {

    private const val TAG = "YabaoRaceSoundPlayer"
    /**
     * One timestamp serves both sounds, so a lose request 500 ms after a win request is skipped.
     */
    private const val MIN_PLAY_INTERVAL_MS = 1200L

    private var soundPool: SoundPool? = null
    private var winSoundId = 0
    private var loseSoundId = 0
    private var winLoaded = false
    private var loseLoaded = false
    private var lastPlayAt = 0L

    /**
     * Runs under the object lock, and the listener synchronizes on the same lock. The ids returned
     * by load are therefore assigned before any load-complete callback compares against them.
     */
    @Synchronized
    private fun ensureSoundPool() {
        if (soundPool != null) return
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(attrs)
            .build().also { pool ->
                pool.setOnLoadCompleteListener { _, sampleId, status ->
                    synchronized(this) {
                        // Status 0 means the sample loaded.
                        if (status == 0) {
                            when (sampleId) {
                                winSoundId -> winLoaded = true
                                loseSoundId -> loseLoaded = true
                            }
                        } else {
                            LogUtils.e(TAG, "load sound failed: id=$sampleId, status=$status")
                        }
                    }
                }
                winSoundId = pool.load(BaseApp.instance, R.raw.yabao_win, 1)
                loseSoundId = pool.load(BaseApp.instance, R.raw.yabao_lose, 1)
            }
    }

    @Synchronized
    fun playWinSound() {
        if (AppConfig.getOpenRoomSoundEffects() == 0) return
        val now = System.currentTimeMillis()
        if (now - lastPlayAt < MIN_PLAY_INTERVAL_MS) return
        // The timestamp is updated before the pool is checked, so a request that plays nothing
        // because its clip is still loading still starts the cooldown.
        lastPlayAt = now
        ensureSoundPool()
        val pool = soundPool ?: return
        // Plays at volume 0.9 on both channels with priority 1, loop 0 (once) and rate 1.
        if (winLoaded) pool.play(winSoundId, 0.9f, 0.9f, 1, 0, 1f)
    }

    @Synchronized
    fun playLoseSound() {
        if (AppConfig.getOpenRoomSoundEffects() == 0) return
        val now = System.currentTimeMillis()
        if (now - lastPlayAt < MIN_PLAY_INTERVAL_MS) return
        lastPlayAt = now
        ensureSoundPool()
        val pool = soundPool ?: return
        if (loseLoaded) pool.play(loseSoundId, 0.9f, 0.9f, 1, 0, 1f)
    }

    @Synchronized
    fun playDrawRoar() {
        // Intentionally left empty.
    }
}
