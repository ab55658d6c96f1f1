package cn.lornenor.base.rtc

import cn.lornenor.base.bean.Config

/**
 * The voice-room engine as the room uses it: room login, publishing on a mic, tone and monitor
 * settings, and background music.
 */
interface Rtc {
    fun updateConfig(scenariosType: Int, config: Config?)
    fun loginRoom(roomId: String?, userId: String?, userName: String?, token: String?)
    fun leaveChannel(roomId: String?)
    fun setTone(type: Int)
    fun enableHeadphoneMonitor(enable: Boolean)
    fun setHeadphoneMonitorVolume(volume: Int)
    fun setAudioMixingVolume(volume: Int)
    fun startAudioMixing(url: String?)
    fun startOnlineMusic(recording: String?, songId: String?)
    fun stopAudioMixing()
    fun pauseAudioMixing()
    fun resumeAudioMixing()
    fun applyWheat(streamID: String?)
    fun downWheat(type: String)
    fun muteLocalAudioStream(mute: Boolean)
    fun muteSpeaker(mute: Boolean)
}
