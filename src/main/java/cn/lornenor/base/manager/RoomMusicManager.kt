/*
 * Keeps the room's background-music playlist, current track, play mode and playing flag in one
 * singleton, and posts each change to a LiveData; the current song id and the play mode are also
 * saved in AppConfig. The list is read from the music table of the local database, and
 * insertMusic, deleteMusic and a finished download write rows and then reload musicList in a
 * coroutine on the main dispatcher. Playback goes through RtcManager. The Zego media-player
 * callback reports state back, updating playerState and isPlay, and PLAY_ENDED advances with
 * next(). On first use the init block restores the saved mode, loads the list and looks up the
 * saved current song.
 */
package cn.lornenor.base.manager

import androidx.lifecycle.MutableLiveData

import cn.lornenor.base.bean.ZegoMusicBean
import cn.lornenor.base.db.AppDatabase
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.db.syncDelete
import cn.lornenor.base.db.syncGetAll
import cn.lornenor.base.db.syncGetById
import cn.lornenor.base.db.syncInsertAll
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.Md5Utils

import com.blankj.utilcode.util.PathUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RoomMusicManager : IZegoMediaPlayerEventHandler() {
    /**
     * Last state reported by onMediaPlayerStateUpdate, null until the first callback; resumePlayer
     * uses it to choose between starting the current track and resuming.
     */
    private var playerState: ZegoMediaPlayerState? = null

    var bgMusicOpen = false
        set(value) {
            field = value
            bgMusicChanged.postValue(value)
        }

    /**
     * Besides posting, the setter stores the song id in AppConfig.playCurrentMusic (0 when null),
     * which the init block reads back to restore the track.
     */
    var currentMusicTable: MusicTable? = null
        set(value) {
            field = value
            musicTableChanged.postValue(field)
            AppConfig.playCurrentMusic = field?.songid ?: 0
        }
    var musicList: List<MusicTable> = mutableListOf()
        set(value) {
            field = value
            musicListChanged.postValue(field)
        }

    /**
     * 播放模式 1:顺序播放 2:单曲循环 3:随机播放
     */
    var loopMode: Int = 1
        set(value) {
            // Saved in AppConfig.playPattern so the init block can restore the mode.
            field = value
            AppConfig.playPattern = field
            musicModeChanged.postValue(field)
        }

    @JvmStatic
    var isPlay: Boolean = false
        set(value) {
            field = value
            isPlayChanged.postValue(value)
        }

    /**
     * 下载状态
     */
    val downLoadState = MutableStateFlow<State<MusicTable>>(State.Loading(false))
    val downLoadZegoState = MutableStateFlow<State<String?>>(State.Loading(false))


    /**
     * Synchronous database read that runs on the calling thread; the callers here launch it on
     * Dispatchers.Main.
     */
    internal fun getAll() = AppDatabase.getInstance().musicDao().syncGetAll()

    @Synchronized
    fun updateMusicList(next: Boolean = false) {
        GlobalScope.launch(Dispatchers.Main) {
            musicList = getAll()
            if (next) {
                nextMusic()
            }
        }
    }

    /**
     * Unlike updateMusicList, this clears the saved current song id once the list becomes empty.
     */
    @Synchronized
    internal fun updateDeleteMusicList(next: Boolean = false) {
        GlobalScope.launch(Dispatchers.Main) {
            val list = getAll()
            withContext(Dispatchers.Main) {
                musicList = list
                if (musicList.isEmpty()) {
                    AppConfig.playCurrentMusic = 0
                }
                if (next) {
                    nextMusic()
                }
            }
        }
    }

    internal fun getMusicById(songId: Long) =
        AppDatabase.getInstance().musicDao().syncGetById(songId)

    /**
     * Assigning through the setter also re-saves the id and posts the looked-up row, which may be
     * null when no row matches.
     */
    @Synchronized
    fun getById(songId: Long) {
        GlobalScope.launch(Dispatchers.Main) {
            currentMusicTable = getMusicById(songId)
        }
    }

    internal fun insertAll(musicTable: MusicTable) {
        AppDatabase.getInstance().musicDao().syncInsertAll(musicTable)
    }

    /**
     * Writes the row, then reloads the whole list so musicListChanged observers see it.
     */
    @Synchronized
    fun insertMusic(musicTable: MusicTable) {
        GlobalScope.launch(Dispatchers.Main) {
            insertAll(musicTable)
            updateMusicList()
        }
    }

    internal fun delete(musicTable: MusicTable) {
        AppDatabase.getInstance().musicDao().syncDelete(musicTable)
    }

    /**
     * Removes the row and reloads the list without changing currentMusicTable or the player.
     */
    @Synchronized
    fun deleteMusic(musicTable: MusicTable) {
        GlobalScope.launch(Dispatchers.Main) {
            delete(musicTable)
            updateDeleteMusicList()
        }
    }

    val isPlayChanged = MutableLiveData<Boolean>()


    val bgMusicChanged = MutableLiveData<Boolean>()
    val musicModeChanged = MutableLiveData<Int>()
    val musicTableChanged = MutableLiveData<MusicTable?>(null)
    val musicListChanged = MutableLiveData<List<MusicTable>?>()

    init {
        loopMode = AppConfig.playPattern
        updateMusicList()
        getById(AppConfig.playCurrentMusic)
    }

    /**
     * Membership depends on MusicTable's equals, since indexOf compares with it.
     */
    fun isLocalMusicExist(item: MusicTable?) =
        musicList.indexOf(item) != -1

    /**
     * Matches by song id as text; a null item gives a null songId, which never equals a string, so
     * the result is false.
     */
    fun isLocalZegoMusicExist(item: ZegoMusicBean?) =
        !musicList.filter { it.songid.toString() == item?.songId }.isNullOrEmpty()

    /**
     * 1 -> 2->3->1
     */
    fun changeLoopMode() {
        // Any value other than 1 or 2 falls back to 1, so an unexpected saved mode resets to
        // sequential.
        when (loopMode) {
            1 -> loopMode = 2
            2 -> loopMode = 3
            else -> loopMode = 1
        }
    }

    fun playMusic(item: MusicTable?) {
        currentMusicTable = item
        if (item?.playerModel == 1) {
            RtcManager.startOnlineMusic(item.copyright, item.songid.toString())
        } else {
            RtcManager.startAudioMixing(item?.url)
        }
    }

    fun stopPlayer() {
        RtcManager.stopAudioMixing()
    }

    fun pausePlayer() {
        RtcManager.pauseAudioMixing()
    }

    fun resumePlayer() {

        // With a track set but nothing started yet (no state reported, or NO_PLAY), the track is
        // played from the start, because there is no paused stream to resume.
        if (currentMusicTable != null && (playerState == null || playerState == ZegoMediaPlayerState.NO_PLAY)) {
            playMusic(currentMusicTable)
        } else {
            RtcManager.resumeAudioMixing()
        }
    }


    /**
     * Skip used with a reload; modes 1 and 2 both step forward. With 3 tracks and the current one
     * at index 2, index 3 exceeds lastIndex 2, so playback wraps to index 0. A current track not
     * in the list gives indexOf −1, so playback starts at index 0.
     */
    fun nextMusic() {

        when (loopMode) {
            2, 1 -> {
                val index = musicList.indexOf(currentMusicTable) + 1
                if (index <= musicList.lastIndex) {
                    playMusic(musicList.get(index))
                } else {
                    if (musicList.isNotEmpty()) {
                        playMusic(musicList[0])
                    } else {
                        currentMusicTable = null
                        stopPlayer()
                    }
                }
            }
            else -> {
                if (musicList.isEmpty()) {
                    currentMusicTable = null
                    stopPlayer()
                    return
                }
                if (musicList.lastIndex == 0) {
                    playMusic(musicList[0])
                    return
                }
                // nextInt(lastIndex + 1) yields 0..lastIndex; with 4 tracks that is 0..3, and it
                // may repeat the current track.
                val randomIndex = Random().nextInt(musicList.lastIndex + 1)
                if (randomIndex in 0..musicList.lastIndex)
                    playMusic(musicList[randomIndex])
            }
        }
    }

    /**
     * Auto-advance after PLAY_ENDED: it differs from nextMusic only in mode 2, which replays the
     * current track.
     */
    fun next() {
        when (loopMode) {
            1 -> {
                val index = musicList.indexOf(currentMusicTable) + 1
                if (index <= musicList.lastIndex) {
                    playMusic(musicList.get(index))
                } else {
                    if (musicList.isNotEmpty()) {
                        playMusic(musicList[0])
                    } else {
                        currentMusicTable = null
                        stopPlayer()
                    }
                }
            }
            2 -> {
                playMusic(currentMusicTable)
            }
            else -> {
                if (musicList.isEmpty()) {
                    currentMusicTable = null
                    stopPlayer()
                    return
                }
                if (musicList.lastIndex == 0) {
                    playMusic(musicList[0])
                    return
                }
                val randomIndex = Random().nextInt(musicList.lastIndex + 1)
                if (randomIndex in 0..musicList.lastIndex)
                    playMusic(musicList[randomIndex])
            }
        }
    }


    /**
     * 下载
     */
    @Synchronized
    fun download(musicResp: MusicTable?) {
        // A null item returns silently; an item without a url only shows a toast.
        if (musicResp == null) return
        if (musicResp.url.isNullOrEmpty()) {
            CustomToast.show("歌曲${"不存在"}")
            return
        }

        // Loading(true) stays set until the listener reports completed, paused or error.
        downLoadState.value = State.Loading(true)

        // The file name is the MD5 of the url, so the same url always maps to the same file, and
        // setForceReDownload fetches it again each time.
        var objPath = PathUtils.getExternalAppDownloadPath() + "/" + Md5Utils.getStringMD5(
            musicResp.url
        ) + ".mp3"
        try {
            FileDownloader.getImpl()
                .create(musicResp.url)
                .setPath(objPath)
                .setForceReDownload(true)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    // Only a finished download is stored in the database (with the file it
                    // downloaded to, which playback reads), which then refreshes musicList.
                    override fun completed(task: BaseDownloadTask?) {
                        musicResp.url = objPath
                        insertMusic(musicResp)
                        downLoadState.value = State.Loading(false)
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        downLoadState.value = State.Loading(false)
                    }

                    // The flow is set to Error and then to Loading(false), so it ends in the
                    // not-loading state.
                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        downLoadState.value = State.Error(Exception(e))
                        downLoadState.value = State.Loading(false)
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }
                })
                .start()
        } catch (e: Exception) {
            downLoadState.value = State.Error(e)
            downLoadState.value = State.Loading(false)
            e.printStackTrace()
        }
    }

    /**
     * Previous track, wrapping backward. From index 0, the index becomes −1 and playback jumps to
     * the last track; a current track not in the list gives −2 and also jumps to the last. With an
     * empty list the player stops, but currentMusicTable is kept.
     */
    fun last() {
        when (loopMode) {
            1, 2 -> {
                val index = musicList.indexOf(currentMusicTable) - 1
                if (index in 0..musicList.lastIndex) {
                    playMusic(musicList.get(index))
                } else {
                    if (musicList.isNotEmpty()) {
                        playMusic(musicList[musicList.lastIndex])
                    } else {
                        stopPlayer()
                    }
                }
            }
            else -> {
                if (musicList.isEmpty()) {
                    currentMusicTable = null
                    stopPlayer()
                    return
                }
                if (musicList.lastIndex == 0) {
                    playMusic(musicList[0])
                    return
                }
                val randomIndex = Random().nextInt(musicList.lastIndex + 1)
                if (randomIndex in 0..musicList.lastIndex)
                    playMusic(musicList[randomIndex])
            }
        }
    }

    /**
     * Each callback is recorded in playerState. Only NO_PLAY, PAUSING and PLAYING change isPlay;
     * PLAY_ENDED leaves it unchanged and calls next(), so mode 2 repeats the track.
     */
    override fun onMediaPlayerStateUpdate(
        mediaPlayer: ZegoMediaPlayer?,
        state: ZegoMediaPlayerState?,
        errorCode: Int
    ) {
        super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode)
        playerState = state
        when (state) {
            ZegoMediaPlayerState.NO_PLAY, ZegoMediaPlayerState.PAUSING -> {
                isPlay = (false)
            }

            ZegoMediaPlayerState.PLAYING -> {
                isPlay = (true)
            }

            ZegoMediaPlayerState.PLAY_ENDED -> {
                next()
            }

            else -> {

            }
        }
    }

    /**
     * Turns off the background-music flag and stops mixing; the current track and list are kept.
     */
    fun leaveRoom() {
        bgMusicOpen=false
        stopPlayer()
    }

}
