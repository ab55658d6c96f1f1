package cn.lornenor.base.manager

import android.app.Application
import android.util.Log

import cn.lornenor.base.BuildConfig
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.Config
import cn.lornenor.base.bean.CopyrightedMusicBean
import cn.lornenor.base.bean.CopyrightedMusicDataResourceBean
import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.rtc.Rtc
import cn.lornenor.base.rtc.SoundLevelUpdateListener
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils

import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoReverbPreset
import im.zego.zegoexpress.constants.ZegoRoomMode
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

object RtcManager : Rtc {
    /**
     * Created in init and never replaced; every method reaches the engine through a safe call, so
     * anything called before init is silently skipped.
     */
    private var zegoExpressEngine: ZegoExpressEngine? = null
    private var zegoMediaPlayer: ZegoMediaPlayer? = null
    /**
     * Receives stream additions, token-expiry warnings and room state changes; while it is null,
     * added streams are not forwarded to anyone and so are not played by this class.
     */
    var zegoRoomStateListener: JoinRtcRoomStateListener? = null
    /**
     * Stays null until setCopyrightConfig runs; until then song requests, cache queries and
     * downloads do nothing.
     */
    var copyrightedMusic: ZegoCopyrightedMusic? = null

    /**
     * Starts as true and is updated only by muteLocalAudioStream, so it reflects the last mute
     * request rather than a state read back from the engine.
     */
    var muteMic = true

    @JvmStatic
    fun isMuteMic(): Boolean {
        return muteMic
    }

    interface JoinRtcRoomStateListener {
        fun onRoomStreamUpdate(zegoStream: ZegoStream)
        fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int)
        fun onState(roomId: String, state: ZegoRoomState)
    }

    /**
     * A copy-on-write list lets listeners be added or removed while a volume callback is iterating
     * it. Null entries and duplicates are accepted; null entries are skipped when notifying, and a
     * duplicate is notified once per copy.
     */
    private val soundLevelUpdateListeners = CopyOnWriteArrayList<SoundLevelUpdateListener?>()

    @JvmStatic
    fun addSoundLevelListener(listener: SoundLevelUpdateListener?) {
        soundLevelUpdateListeners.add(listener)
    }

    @JvmStatic
    fun removeSoundLevelListener(listener: SoundLevelUpdateListener?) {
        // Removes only the first matching entry, so a listener that was added twice stays
        // registered once.
        soundLevelUpdateListeners.remove(listener)
    }

    fun init(application: Application) {
        // The multi-room mode is a static setting, applied here before the engine is created.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM)
        val profile = ZegoEngineProfile()
        // The app ID is built config text parsed as a Long, so a non-numeric value throws here,
        // before any engine exists.
        profile.appID = BuildConfig.ZEGO_APP_ID.toLong()
        profile.appSign = BuildConfig.ZEGO_APP_SIGN
        profile.application = application
        profile.scenario = ZegoScenario.GENERAL //默认通用场景

        zegoExpressEngine = ZegoExpressEngine.createEngine(profile, zegoEventHandler)
        zegoExpressEngine?.enableCamera(false) //关闭摄像头
        // The player is created from the engine just built; if engine creation returned null, the
        // player is null too.
        zegoMediaPlayer = zegoExpressEngine?.createMediaPlayer()
        zegoMediaPlayer?.setEventHandler(RoomMusicManager) //设置音乐变化的监听
        // Monitoring stays off until loginRoom turns it on.
        setSoundLevelMonitor(false)
    }

    fun setCopyrightConfig(userID: String?, userName: String?) {
        copyrightedMusic = zegoExpressEngine?.createCopyrightedMusic()
        val config = ZegoCopyrightedMusicConfig()
        config.user = ZegoUser(userID, userName)
        copyrightedMusic?.initCopyrightedMusic(config) {//正版音乐初始化

        }
    }

    //开启或关闭音量监听
    fun setSoundLevelMonitor(mIsStartMonitorSoundLevel: Boolean) {
        if (mIsStartMonitorSoundLevel) {
            // The engine reports volume every 500 ms through onRemoteSoundLevelUpdate and
            // onCapturedSoundLevelUpdate in the handler below.
            zegoExpressEngine?.startSoundLevelMonitor(500)
        } else {
            zegoExpressEngine?.stopSoundLevelMonitor()
        }
    }

    /**
     * 更新当前房间的 token
     * @param token
     */
    fun setZegoToken(token: String?) {
        // Null or empty tokens are ignored, so the current token stays in use until a non-empty
        // one arrives.
        if (StringUtils.isEmpty(token)) {
            return
        }
        // Always renews for RoomManager.roomId, not for any other room currently being played
        // from.
        zegoExpressEngine?.renewToken(RoomManager.roomId, token)
    }

    override fun updateConfig(scenariosType: Int, config: Config?) {
        val zegoAudioConfig = ZegoAudioConfig()
        // A server config overrides the scenario presets entirely. Its codecID, channel, bitrate
        // and ANSMode must be non-null, or the `!!` throws before setAudioConfig is reached. AEC,
        // ANS and AGC are switched on only when the value is exactly 1.
        if (config != null) {
            zegoAudioConfig.codecID =
                ZegoAudioCodecID.getZegoAudioCodecID(config.codecID!!)
            zegoAudioConfig.channel =
                ZegoAudioChannel.getZegoAudioChannel(config.channel!!)
            zegoAudioConfig.bitrate = config.bitrate!!//单位kbps
            var AEC = config.AEC
            zegoExpressEngine?.enableAEC(AEC == 1) //开启回声消除功能
            var ANS = config.ANS
            zegoExpressEngine?.enableANS(ANS == 1) //开启降噪功能
            var ANSMode = config.ANSMode
            zegoExpressEngine?.setANSMode(ZegoANSMode.getZegoANSMode(ANSMode!!))
            var AGC = config.AGC
            zegoExpressEngine?.enableAGC(AGC == 1) //开启自动增益功能
        } else {
            // Presets when no config is given: scenario 0 uses mono at 48 kbps, and scenario 2 is
            // the same at 64 kbps. Both enable AEC, ANS at MEDIUM and AGC. Any other value uses 48
            // kbps with SOFT noise suppression and AGC off, and leaves AEC as it was.
            when (scenariosType) {
                0 -> {
                    zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3
                    zegoAudioConfig.channel = ZegoAudioChannel.MONO
                    zegoAudioConfig.bitrate = 48
                    zegoExpressEngine?.enableHeadphoneAEC(false)
                    zegoExpressEngine?.enableANS(true)
                    zegoExpressEngine?.enableAEC(true)
                    zegoExpressEngine?.setANSMode(ZegoANSMode.MEDIUM)
                    zegoExpressEngine?.enableAGC(true)
                }

                2 -> {
                    zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3
                    zegoAudioConfig.channel = ZegoAudioChannel.MONO
                    zegoAudioConfig.bitrate = 64
                    zegoExpressEngine?.enableHeadphoneAEC(false)
                    zegoExpressEngine?.enableANS(true)
                    zegoExpressEngine?.enableAGC(true)
                    zegoExpressEngine?.enableAEC(true)
                    zegoExpressEngine?.setANSMode(ZegoANSMode.MEDIUM)
                }

                else -> {
                    zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3
                    zegoAudioConfig.channel = ZegoAudioChannel.MONO
                    zegoAudioConfig.bitrate = 48
                    zegoExpressEngine?.enableHeadphoneAEC(false)
                    zegoExpressEngine?.enableANS(true)
                    zegoExpressEngine?.setANSMode(ZegoANSMode.SOFT)
                    zegoExpressEngine?.enableAGC(false)
                }
            }
        }
        // The audio config is applied once, after either branch has filled it in, and the camera
        // is switched off again each time.
        zegoExpressEngine?.setAudioConfig(zegoAudioConfig)
        zegoExpressEngine?.enableCamera(false) //关闭摄像头
    }

    override fun loginRoom(roomId: String?, userId: String?, userName: String?, token: String?) {
        val zegoUser = ZegoUser(userId, userName)
        val config =
            ZegoRoomConfig()
        // Asks the engine to report user join and leave events for this room.
        config.isUserStatusNotify =
            true
        config.token = token
        zegoExpressEngine?.loginRoom(roomId, zegoUser, config)
        zegoExpressEngine?.enableCamera(false) //关闭摄像头
        // Volume monitoring begins with the login call, so listeners start getting levels from
        // that point.
        setSoundLevelMonitor(true)
    }

    private val zegoEventHandler: IZegoEventHandler = object : IZegoEventHandler() {
        override fun onDebugError(errorCode: Int, funcName: String?, info: String?) {
            super.onDebugError(errorCode, funcName, info)
            Log.d("即构错误信息$errorCode", "$funcName - $info")
        }

        override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
            zegoRoomStateListener?.onRoomTokenWillExpire(roomID, remainTimeInSecond)
        }

        override fun onRoomStreamUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            streamList:
            ArrayList<ZegoStream>,
            extendedData: JSONObject?
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            try {
                // Each stream is handled according to the batch's update type. Removed streams
                // stop playing here, added streams are passed to the listener to decide whether to
                // play them, and any other type is ignored. An exception stops the rest of the
                // batch.
                for (stream in streamList) {
                    when (updateType) {
                        ZegoUpdateType.DELETE -> {
                            zegoExpressEngine?.stopPlayingStream(stream.streamID)
                        }

                        ZegoUpdateType.ADD -> {
                            zegoRoomStateListener?.onRoomStreamUpdate(stream)
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onNetworkQuality(
            userID: String,
            upstreamQuality: ZegoStreamQualityLevel,
            downstreamQuality: ZegoStreamQualityLevel
        ) {
            super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
            // Posts the downstream quality for whichever user is reported, so the LiveData holds
            // the latest report from any user, and postValue can be called from the engine's
            // callback thread.
            RoomManager.streamQualityLevelUnPeekLiveData.postValue(downstreamQuality)
        }

        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
            if (soundLevels == null || soundLevels.size == 0) {
                return
            }
            for (key in soundLevels.keys) {
                try {
                    // Takes the text after the first underscore as the user ID, so "room_42_x"
                    // gives "42". A key with no underscore throws, the error is caught, and that
                    // key is skipped while the remaining keys are still handled.
                    val userId = key.split("_")[1]
                    for (listener in soundLevelUpdateListeners) {
                        // The float level is truncated, so 37.8 is reported as 37, and a missing
                        // value is reported as 0.
                        listener?.onRemoteSoundLevelUpdate(userId, soundLevels[key]?.toInt() ?: 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 上麦用户的声音大小
        }

        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            try {
                // The local microphone level goes through the same callback as remote levels,
                // tagged with the current user's ID, which is null when no user is stored.
                val user = AppConfig.getUser()
                for (listener in soundLevelUpdateListeners) {
                    listener?.onRemoteSoundLevelUpdate(user?.user_id?.toString(), soundLevel.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onRoomStateUpdate(
            roomID: String,
            state: ZegoRoomState,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
            zegoRoomStateListener?.onState(roomID, state)
        }

        override fun onRoomStateChanged(
            roomID: String?,
            reason: ZegoRoomStateChangedReason?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
        }
    }

    //拉其他房间的流
    fun pullOtherRoomStream(streamId: String?) {
        // Plays by stream ID alone, without the room ID that startPlayingStream sets.
        zegoExpressEngine?.startPlayingStream(streamId)
    }

    fun stopPullOtherRoomStream(streamId: String?) {
        zegoExpressEngine?.stopPlayingStream(streamId)
    }

    override fun leaveChannel(roomId: String?) {
        // Publishing is stopped before logout, and the volume monitor is stopped after it.
        downWheat("离开房间")
        zegoExpressEngine?.logoutRoom(roomId)
        setSoundLevelMonitor(false)
    }

    //音色设置
    override fun setTone(type: Int) {
        val changerParam = ZegoVoiceChangerParam()
        val reverbAdvancedParam = ZegoReverbAdvancedParam()
        // Type 1 raises the pitch by 7 and type 2 lowers it by 3, and both pass a freshly
        // constructed reverb parameter with default values. Type 3 lowers the pitch by 5 and sets
        // a custom reverb. Type 4 keeps the pitch at 0 and uses the soft-room preset. Any other
        // value sets the pitch to 0 with default reverb parameters.
        when (type) {
            1 -> {
                changerParam.pitch = 7.0f
                zegoExpressEngine?.setVoiceChangerParam(changerParam)
                zegoExpressEngine?.setReverbAdvancedParam(reverbAdvancedParam)
            }

            2 -> {
                changerParam.pitch = -3.0f
                zegoExpressEngine?.setVoiceChangerParam(changerParam)
                zegoExpressEngine?.setReverbAdvancedParam(reverbAdvancedParam)
            }

            3 -> {
                changerParam.pitch = -5.0f
                zegoExpressEngine?.setVoiceChangerParam(changerParam)
                reverbAdvancedParam.roomSize = 0.06f
                reverbAdvancedParam.damping = 0.25f
                reverbAdvancedParam.dryGain = 1.41f
                reverbAdvancedParam.reverberance = 0.31f
                zegoExpressEngine?.setReverbAdvancedParam(reverbAdvancedParam)
            }

            4 -> {
                changerParam.pitch = 0f
                zegoExpressEngine?.setVoiceChangerParam(changerParam)
                zegoExpressEngine?.setReverbPreset(ZegoReverbPreset.SOFT_ROOM)
            }

            else -> {
                changerParam.pitch = 0f
                zegoExpressEngine?.setVoiceChangerParam(changerParam)
                zegoExpressEngine?.setReverbAdvancedParam(reverbAdvancedParam)
            }
        }
    }

    override fun enableHeadphoneMonitor(enable: Boolean) {
        zegoExpressEngine?.enableHeadphoneMonitor(enable)
    }

    override fun setHeadphoneMonitorVolume(volume: Int) {
        zegoExpressEngine?.setHeadphoneMonitorVolume(volume)
    }

    override fun setAudioMixingVolume(volume: Int) {
        // The volume is saved in AppConfig so that later tracks start at the same level.
        AppConfig.channelVolume = volume
        zegoMediaPlayer?.setVolume(volume)
    }

    override fun startAudioMixing(url: String?) {
        //先停止当前播放再加载
        zegoMediaPlayer?.stop()
        // The player starts in the load callback whatever the load result was. The volume and aux
        // settings below are applied straight away, without waiting for loading to finish.
        zegoMediaPlayer?.loadResource(url) {
            zegoMediaPlayer?.start()
        }
        setAudioMixingVolume(AppConfig.channelVolume)
        // The player's audio is mixed into the outgoing stream only while the engine reports the
        // microphone as unmuted.
        zegoExpressEngine?.let { engine ->
            zegoMediaPlayer?.enableAux(!engine.isMicrophoneMuted)
        }
    }

    //拉流
    fun startPlayingStream(zegoStream: ZegoStream) {
        val config = ZegoPlayerConfig()
        // Uses the room ID stored in pkRoomIdChanged when it is set, and falls back to
        // RoomManager.roomId otherwise. applyWheat chooses its room the same way.
        config.roomID =
            if (RoomManager.pkRoomIdChanged.value == null) RoomManager.roomId else RoomManager.pkRoomIdChanged.value.toString()
        zegoExpressEngine?.startPlayingStream(zegoStream.streamID, config)
    }

    //在线歌曲播放
    override fun startOnlineMusic(recording: String?, songId: String?) {
        val config = ZegoCopyrightedMusicRequestConfig() //设置请求，参数是songid
        config.songID = songId
        // The billing mode is built from the value 1.
        config.mode = ZegoCopyrightedMusicBillingMode.getZegoCopyrightedMusicBillingMode(1)
        // The error code is not checked. Only the last resource in the parsed response is used: if
        // it is cached it plays directly, otherwise it is downloaded. An empty list or an empty
        // resource_id does nothing.
        copyrightedMusic?.requestSong(config) { errorCode, resourceList ->
            val bean = GsonUtils.fromJson(resourceList, CopyrightedMusicBean::class.java)
            val resources = bean?.data?.resources
            if (!resources.isNullOrEmpty()) {
                if (resources.last()?.resource_id?.isNotEmpty() == true) {
                    if (queryCopyrightMusicCache(songId, resources.last()) == true) {
                        startOnlineAudioMixing(resources.last()?.resource_id)
                    } else {
                        downloadCopyrightMusic(resources.last()?.resource_id)
                    }
                }
            }
        }
    }

    /**
     * 查询歌曲是否本地缓存
     */
    private fun queryCopyrightMusicCache(
        songId: String?,
        resourceBean: CopyrightedMusicDataResourceBean?
    ): Boolean? {
        return copyrightedMusic?.queryCache(songId, if (resourceBean?.quality == "hq") {
            ZegoCopyrightedMusicType.ZEGO_COPYRIGHTED_MUSIC_SONG_HQ
        } else if (resourceBean?.quality == "sq") {
            ZegoCopyrightedMusicType.ZEGO_COPYRIGHTED_MUSIC_SONG_SQ
        } else {
            ZegoCopyrightedMusicType.ZEGO_COPYRIGHTED_MUSIC_SONG
        })
    }

    /**
     * 下载歌曲文件
     */
    private fun downloadCopyrightMusic(resourceId: String?) {
        // Runs on the main thread. It sets Loading(true), then Success with the resource ID when
        // the download returns 0 or an Error otherwise, and finally Loading(false).
        GlobalScope.launch(Dispatchers.Main) {
            RoomMusicManager.downLoadZegoState.value = State.Loading(true)
            copyrightedMusic?.download(resourceId) {
                if (it == 0) {
                    RoomMusicManager.downLoadZegoState.value = State.Success(resourceId)
                } else {
                    RoomMusicManager.downLoadZegoState.value = State.Error(APIException("歌曲下载失败"))
                }
                RoomMusicManager.downLoadZegoState.value = State.Loading(false)
            }
        }
    }

    fun startOnlineAudioMixing(resourceID: String?) {
        //先停止当前播放再加载
        zegoMediaPlayer?.stop()
        // The current track has already stopped by this point, so a null or empty ID leaves the
        // player stopped and silent.
        if (resourceID.isNullOrEmpty()) return
        // Loads from position 0 and starts in the callback whatever the error code was.
        zegoMediaPlayer?.loadCopyrightedMusicResourceWithPosition(resourceID, 0) { errorCode ->
            zegoMediaPlayer?.start()
        }
        setAudioMixingVolume(AppConfig.channelVolume)
        zegoExpressEngine?.let { engine ->
            zegoMediaPlayer?.enableAux(!engine.isMicrophoneMuted)
        }
    }

    override fun stopAudioMixing() {
        zegoMediaPlayer?.stop()
    }

    override fun pauseAudioMixing() {
        zegoMediaPlayer?.pause()
    }

    override fun resumeAudioMixing() {
        zegoMediaPlayer?.resume()
    }


    //上麦
    override fun applyWheat(streamID: String?) {
        // Publishes on the main channel into the room chosen by the same pkRoomIdChanged fallback
        // that startPlayingStream uses.
        val config = ZegoPublisherConfig()
        config.roomID =
            if (RoomManager.pkRoomIdChanged.value == null) RoomManager.roomId else RoomManager.pkRoomIdChanged.value.toString()
        zegoExpressEngine?.startPublishingStream(streamID, config, ZegoPublishChannel.MAIN)
    }

    //下麦
    override fun downWheat(type: String) {
        AppLog.e("--------", "断流  $type")
        // Stops publishing on the default channel. The type text is only written to the log.
        zegoExpressEngine?.stopPublishingStream()
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        muteMic = mute
        zegoExpressEngine?.muteMicrophone(mute)
        // Music is mixed into the published stream only while the microphone is open. Unmuting
        // also turns echo cancellation back on, overriding a config whose AEC value was not 1.
        zegoMediaPlayer?.enableAux(!mute)
        if (!mute) {
            zegoExpressEngine?.enableAEC(true)
        }
    }

    override fun muteSpeaker(mute: Boolean) {
        zegoExpressEngine?.muteSpeaker(mute)
    }

    fun uploadLog() {
        zegoExpressEngine?.uploadLog()
    }

    private fun ifSoundCanStart(key: String): Boolean {
        val userId = key.split("_")[1]
        val pitList: PitListUpdate? =
            RoomManager.pitList
        var applyIsUserProfile: ApplyWheatResp? = null
        val pitListItems = pitList?.pit_list
        if (pitListItems != null) {
            for (profile in pitListItems) {
                if (userId == profile.user_id) {
                    applyIsUserProfile = profile
                    break
                }
            }
        }
        return applyIsUserProfile != null
    }
}
