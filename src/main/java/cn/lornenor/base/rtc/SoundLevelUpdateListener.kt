package cn.lornenor.base.rtc

/**
 * Receives the voice level of a user in the room (the local user under their own id).
 */
interface SoundLevelUpdateListener {
    fun onRemoteSoundLevelUpdate(userId: String?, volume: Int)
}
