/*
 * Backs the room screen by wrapping room, user, base and leaderboard repository calls. Each
 * request method launches in viewModelScope, collects the repository's Flow of State, and then
 * does one of three things: mirrors the result into one of the public state flows the UI observes,
 * hands it to a caller-supplied callback, or posts it on EventBus. The page-loading flag is
 * cleared only after both the activity and the fragment report ready, in either order. Shared room
 * state is read from or written to RoomManager, MessageHandler.cardiacTime and AppConfig's current
 * user.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.BannerItem
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.GiveGiftResp
import cn.lornenor.base.bean.KtvAnchorSong
import cn.lornenor.base.bean.KtvQueueResp
import cn.lornenor.base.bean.KtvSongListResp
import cn.lornenor.base.bean.MaiRankResp
import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.bean.RoomShutUp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserCardiacBean
import cn.lornenor.base.bean.UserInfoBean
import cn.lornenor.base.bean.UserMsgCountResp
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.leaderboard.LeaderboardRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects the four repositories. roomRepository is internal rather than private, so other
 * code in the same module can reach it.
 */
@HiltViewModel
class RoomViewModel @Inject constructor(
    internal val roomRepository: RoomRepository,
    private val baseRepository: BaseRepository,
    private val userRepository: UserRepository,
    private val leaderboardRepository: LeaderboardRepository
) : ViewModel() {
    /**
     * Written by newJoinRoom. Every State flow here starts at State.Loading(false). StateFlow
     * drops a value equal to its current one, so whether a repeated identical result reaches
     * collectors depends on State's equals.
     */
    val joinRoomFlow = MutableStateFlow<State<RoomInfoResp>>(State.Loading(false))
    val updatePasswordFlow = MutableStateFlow<State<Any?>>(State.Loading(false))
    /**
     * Written by getNewRoomPure, which also forwards Loading emissions as Loading(false).
     */
    val roomInfoFlow = MutableStateFlow<State<RoomInfoResp>>(State.Loading(false))
    /**
     * Written by closePit. A success stores a fresh Any() rather than response data.
     */
    val closePitFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Written by closeAllPit with the same Any() success value as closePitFlow.
     */
    val closeAllPitFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Written by clearCardiac. clearCardiacSuspend returns its flow to the caller instead of
     * touching this one.
     */
    val clearCardiacFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    val deleteRoomPitPk = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Written by roomUserShutUp for Error, Loading and Success alike.
     */
    val roomUserShutUpFlow = MutableStateFlow<State<RoomShutUp?>>(State.Loading(false))
    /**
     * Written by roomBannerInfo.
     */
    val roomBannerInfoFlow = MutableStateFlow<State<List<BannerItem>>>(State.Loading(false))
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Written by getRoomMaiRank with the page and page size the caller passes.
     */
    val roomMaiRankResult = MutableStateFlow<State<List<MaiRankResp>>>(State.Loading(false))
    /**
     * Written by getCardiacDetails.
     */
    val roomCardiacDetailsResult =
        MutableStateFlow<State<UserCardiacBean>>(State.Loading(false))
    /**
     * Only abnormalFace writes it, and only on success, so a failed request leaves the previous
     * value in place.
     */
    val faceOpenResp = MutableStateFlow<State<FaceOpenResp>>(State.Loading(false))
    /**
     * Shared by applyWheat and putOnWheat, which both store only successes, so a collector cannot
     * tell which call produced a value.
     */
    val putOnWheatFlow = MutableStateFlow<State<ApplyWheatResp>>(State.Loading(false))
    /**
     * Starts true. checkReady or stopLoading set it false, and nothing in this class sets it back
     * to true.
     */
    val pageLoadingFlow = MutableStateFlow(true)
    /**
     * Set once by setActivityReady and never reset, so a second call has no further effect.
     */
    private var activityReady = false
    private var fragmentReady = false
    /**
     * Written by getKtvQueue on Error and Success. Loading emissions are skipped, so the previous
     * queue stays visible while a reload runs.
     */
    val ktvQueueFlow = MutableStateFlow<State<KtvQueueResp>>(State.Loading(false))
    /**
     * Written by startKtvSinging.
     */
    val startKtvSingingFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Written by finishKtvSinging.
     */
    val finishKtvSingingFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Written by getKtvSongList.
     */
    val ktvSongListFlow = MutableStateFlow<State<KtvSongListResp>>(State.Loading(false))
    /**
     * Written by addKtvSong, whose success carries the added KtvAnchorSong.
     */
    val addKtvSongFlow = MutableStateFlow<State<KtvAnchorSong>>(State.Loading(false))
    val deleteKtvSongFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Shared by orderKtvSong and orderKtvSongs. Both set Loading(true) before their requests, and
     * both publish a new Any() on success.
     */
    val orderKtvSongFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * giveGift sets this to Loading(true) before sending the gift request.
     */
    val giveGiftFlow = MutableStateFlow<State<Any?>>(State.Loading(false))

    /** Gifts received in the room, shown in the room header. */
    val receivedCountEvent = MutableSharedFlow<Int>()
    /**
     * A MutableSharedFlow with default settings keeps no replay, so a title emitted while nothing
     * collects is lost.
     */
    val updateRoomTitle = MutableSharedFlow<String?>()
    val useCustomDecorate = MutableStateFlow(false)
    val isLoveRoom = MutableStateFlow(false)
    val isJoinfansClub = MutableStateFlow(false)
    /**
     * Like updateRoomTitle, this has no replay, so only collectors active at emission time receive
     * a value.
     */
    val navToHomePageFlow = MutableSharedFlow<String?>()
    /**
     * Kept private and exposed read-only as showFaceDectionFlow. getFaceDectionFlow still hands
     * out the mutable instance.
     */
    private val faceDectionFlow = MutableStateFlow(false)
    val showFaceDectionFlow: Flow<Boolean> = faceDectionFlow

    /** The user's own seat number (RoomManager.pitNumChange, "0" when off the seats). */
    val pitNumChange: Flow<Int> = RoomManager.pitNumChange.asFlow().map { it?.toIntOrNull() ?: 0 }

    /**
     * Returns the same mutable flow behind showFaceDectionFlow, so a value set through it is seen
     * by that flow's collectors.
     */
    fun getFaceDectionFlow(): MutableStateFlow<Boolean> = faceDectionFlow

    /**
     * Can be called before or after setFragmentReady. Whichever of the two arrives second lets
     * checkReady clear pageLoadingFlow.
     */
    fun setActivityReady() {
        activityReady = true
        checkReady()
    }

    fun setFragmentReady() {
        fragmentReady = true
        checkReady()
    }

    /**
     * Requires both flags. For example, with activity ready and the fragment not yet ready,
     * pageLoadingFlow stays true.
     */
    private fun checkReady() {
        if (activityReady && fragmentReady) {
            pageLoadingFlow.value = false
        }
    }

    /**
     * Clears the loading flag without waiting for either ready flag.
     */
    fun stopLoading() {
        pageLoadingFlow.value = false
    }

    /**
     * The callback runs only for Success states, on viewModelScope's main dispatcher, and runs
     * once per success the flow emits. Errors and loading states are ignored, so on failure the
     * caller hears nothing.
     */
    fun getUserMsgCount(success: ((UserMsgCountResp) -> Unit)) {
        viewModelScope.launch {
            baseRepository.getUserMsgCount().collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {
                        success.invoke(it.data)
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Publishes only successful results, rewrapped as a new State.Success, to faceOpenResp. Errors
     * and loading states are dropped.
     */
    fun abnormalFace() {

        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {
                        faceOpenResp.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Only Success states are handed to GetNewUserGiftEntryCollector. Errors and loading states
     * stop here.
     */
    fun getNewUserGiftEntry() {
        viewModelScope.launch {
            baseRepository.getNewUserGiftEntry().collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> GetNewUserGiftEntryCollector.emit(it)
                    else -> {}
                }
            }
        }
    }


    /**
     * A null roomId is passed to the repository unchanged.
     */
    fun getKtvQueue(roomId: String?) {
        viewModelScope.launch {
            roomRepository.getKtvQueue(roomId).collect {
                when (it) {
                    is State.Error -> {
                        ktvQueueFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        ktvQueueFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A null roomId becomes an empty string through orEmpty. The queue id, song id and anchor id
     * default to null and are passed through as given.
     */
    fun startKtvSinging(
        roomId: String?,
        queueId: Int? = null,
        songId: String? = null,
        anchorUserId: String? = null
    ) {
        viewModelScope.launch {
            roomRepository.startKtvSinging(
                roomId.orEmpty(),
                queueId,
                songId,
                anchorUserId
            ).collect {
                when (it) {
                    is State.Error -> {
                        startKtvSingingFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        startKtvSingingFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors Error and Success into finishKtvSingingFlow and ignores Loading.
     */
    fun finishKtvSinging(roomId: String?) {
        viewModelScope.launch {
            roomRepository.finishKtvSinging(roomId).collect {
                when (it) {
                    is State.Error -> {
                        finishKtvSingingFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        finishKtvSingingFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The song list depends on both the room and the anchor id, and both are passed through even
     * when null.
     */
    fun getKtvSongList(roomId: String?, anchorUserId: String?) {
        viewModelScope.launch {
            roomRepository.getKtvSongList(roomId, anchorUserId).collect {
                when (it) {
                    is State.Error -> {
                        ktvSongListFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        ktvSongListFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors the added song or the error into addKtvSongFlow.
     */
    fun addKtvSong(roomId: String?, songName: String?, singerName: String?) {
        viewModelScope.launch {
            roomRepository.addKtvSong(roomId, songName, singerName).collect {
                when (it) {
                    is State.Error -> {
                        addKtvSongFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        addKtvSongFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors the result into deleteKtvSongFlow. The nullable id is sent as given.
     */
    fun deleteKtvSong(roomId: String?, id: Int?) {
        viewModelScope.launch {
            roomRepository.deleteKtvSong(roomId, id).collect {
                when (it) {
                    is State.Error -> {
                        deleteKtvSongFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        deleteKtvSongFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets Loading(true) before the request. On success it stores a new Any(), which never equals
     * the previous value because Any compares by identity, so every success re-emits to
     * collectors.
     */
    fun orderKtvSong(roomId: Int, anchorUserId: Int, songId: Int) {
        viewModelScope.launch {
            orderKtvSongFlow.value = State.Loading(true)
            roomRepository.orderKtvSong(roomId, anchorUserId, songId).collect {
                when (it) {
                    is State.Error -> {
                        orderKtvSongFlow.value = State.Error(it.e)
                    }
                    is State.Loading -> {

                    }
                    is State.Success -> {
                        orderKtvSongFlow.value = State.Success(Any())
                    }
                    else -> {}
                }
            }
        }
    }

    fun giveGift(
        userId: String?, giftId: String?, roomId: String?, pit: String?,
        num: String?, source: Int, all: Int, ext: String?, version: Int
    ) {
        viewModelScope.launch {
            giveGiftFlow.value = State.Loading(true)
            roomRepository.giveGift(
                userId ?: "", giftId ?: "", roomId ?: "", pit ?: "", num ?: "", source,
                all, ext ?: "", version
            ).collect(RoomViewModelGiveGiftCollector(this@RoomViewModel))
        }
    }

    /**
     * Turns a gift response into local gift records and cardiac events. It is internal, so any
     * code in the module can feed it a GiveGiftResp.
     */
    internal fun sendGiftEvent(dataBean: GiveGiftResp) {
        // With no gift_info the record loop is skipped, but the cardiac step below still runs.
        if (dataBean.gift_info != null) {
            val userBean = AppConfig.getUser()
            // Each gift_info entry with a user_info becomes one GiftListBean. Entries without
            // user_info are skipped silently.
            for (income in dataBean.gift_info) {
                if (income.user_info != null) {
                    val userInfo: UserInfoBean = income.user_info
                    // The sender fields come from the current user in AppConfig, and the receiver
                    // fields come from the entry's user_info.
                    val giftData = RoomGiveGiftModel.GiftListBean().apply {
                        gift_name = income.name
                        target_special = income.target_special
                        head_picture = userBean?.head_picture
                        nickname_from = userBean?.nickname
                        nickname_to = userInfo.nickname
                        user_id = userInfo.user_id
                        // A missing current user or user id yields 0 as the sender id.
                        user_id_from = userBean?.user_id?.toInt() ?: 0
                        special = income.special
                        size = income.size
                        number = income.give_number
                        picture = income.picture
                        is_chart_let = income.is_chart_let
                        special_config = income.special_config
                        category_id = income.category_id
                    }
                    RoomManager.addGiftRecord(giftData)
                }
            }
        }
        // Posts cardiac updates only when the response is newer than the last handled one. For
        // example, with cardiacTime 100, a response timed 100 is skipped, while one timed 120
        // posts its beans and moves cardiacTime to 120.
        if (dataBean.room_cardiac != null && dataBean.time > MessageHandler.cardiacTime) {
            for (bean in dataBean.room_cardiac) {
                // Each bean goes out as its own EventBus event.
                EventBus.getDefault().post(bean)
            }
            MessageHandler.cardiacTime = dataBean.time
        }
    }

    /**
     * Orders several songs one after another under one overall result on orderKtvSongFlow.
     */
    fun orderKtvSongs(roomId: Int, anchorUserId: Int, songIds: List<Int>) {
        viewModelScope.launch {
            orderKtvSongFlow.value = State.Loading(true)
            var hasError = false
            var failureThrowable: Exception? = null

            // collect suspends until each request's flow completes, so the songs are ordered
            // strictly in list order, one at a time.
            songIds.forEach { songId ->
                try {
                    roomRepository.orderKtvSong(roomId, anchorUserId, songId).collect { state ->
                        when (state) {
                            is State.Error -> {
                                // A failure is recorded and the loop continues. For example, with
                                // ids 3, 5 and 8 where 5 fails, 8 is still ordered and the final
                                // state is an Error carrying 5's exception.
                                hasError = true
                                failureThrowable = state.e
                            }
                            is State.Loading -> {
                            }
                            is State.Success -> {
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown out of collect are recorded the same way as Error states,
                    // and the remaining songs are still attempted.
                    hasError = true
                    failureThrowable = e
                }
            }

            // Only the last failure is kept, and an empty list skips the loop and ends in Success.
            if (hasError) {
                // The fixed message exception is used only when an error was flagged without an
                // exception attached.
                orderKtvSongFlow.value = State.Error(failureThrowable ?: Exception("点歌失败"))
            } else {
                orderKtvSongFlow.value = State.Success(Any())
            }
        }
    }

    /**
     * Loading emissions are republished as Loading(false) whatever flag the repository sent.
     */
    fun newJoinRoom(roomId: String?, password: String?) {
        viewModelScope.launch {
            roomRepository.newJoinRoom(roomId, password).collect {
                when (it) {
                    is State.Error -> {
                        joinRoomFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        joinRoomFlow.value = State.Loading(false)
                    }

                    is State.Success -> {
                        joinRoomFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the repository flow untouched. The caller must collect it from a coroutine, and no
     * state flow here is updated.
     */
    suspend fun switchVoice(roomId: String?, pitNumber: String?, type: Int): Flow<State<Any>> {
        return roomRepository.switchVoice(roomId, pitNumber, type)
    }

    /**
     * Feeds roomInfoFlow, mirroring Error, Loading and Success.
     */
    fun getNewRoomPure(roomId: String?) {
        viewModelScope.launch {
            roomRepository.getNewRoomPure(roomId).collect {
                when (it) {
                    is State.Error -> {
                        roomInfoFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        roomInfoFlow.value = State.Loading(false)
                    }

                    is State.Success -> {
                        roomInfoFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Calls back with the RoomInfoResp on success only. Failures produce no callback.
     */
    fun getZegoToken(room_id: String?, on_pit: String?, success: (RoomInfoResp) -> Unit) {
        viewModelScope.launch {
            roomRepository.getZegoToken(room_id, on_pit).collect {
                when (it) {
                    is State.Error -> {
                    }

                    is State.Loading -> {
                    }

                    is State.Success -> {
                        success.invoke(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors all three states into updatePasswordFlow, with Loading forced to Loading(false).
     */
    fun updatePassword(roomId: String?, password: String?) {
        viewModelScope.launch {
            roomRepository.updatePassword(roomId, password).collect {
                when (it) {
                    is State.Error -> {
                        updatePasswordFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        updatePasswordFlow.value = State.Loading(false)
                    }

                    is State.Success -> {
                        updatePasswordFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Fetches the fenshen info and calls back with it as a PitListUpdate on success. Failures are
     * dropped.
     */
    fun getRoomFenShenInfo(roomId: String?, success: (PitListUpdate) -> Unit) {
        viewModelScope.launch {
            roomRepository.getFenshenInfo(roomId).collect {
                when (it) {
                    is State.Error -> {
                    }

                    is State.Loading -> {
                    }

                    is State.Success -> {
                        success.invoke(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Same callback shape as getRoomFenShenInfo, but it fetches the seat list through getPitList.
     */
    fun getRoomMicList(roomId: String?, success: (PitListUpdate) -> Unit) {
        viewModelScope.launch {
            roomRepository.getPitList(roomId).collect{
                when (it) {
                    is State.Error -> {
                    }

                    is State.Loading -> {
                    }

                    is State.Success -> {
                        success.invoke(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 申请上麦位
     */
    fun applyWheat(roomId: String?, pitNumber: String?) {
        // Resolves the pit number before the request, then sends request type 0 with no user id.
        viewModelScope.launch {
            val applyPitNumber = resolveApplyPitNumber(pitNumber)
            roomRepository.applyWheat(roomId, applyPitNumber, 0, null).collect {
                // Every state, not only Success, goes through a fresh ApplyWheatCollector for this
                // room before putOnWheatFlow is considered.
                ApplyWheatCollector(roomId).emit(it)
                when (it) {
                    is State.Error -> {}
                    is State.Loading -> {}
                    is State.Success -> {
                        putOnWheatFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    // 非自由模式且非管理员时不指定麦位
    internal fun resolveApplyPitNumber(pitNumber: String?): String? {
        // In freedom mode, or for a manager, the given pit number is kept. Otherwise the result is
        // an empty string rather than null.
        return if (!RoomManager.isFreedomMode() && !RoomManager.isManager()) "" else pitNumber
    }

    /**
     * Uses the same applyWheat endpoint with type 1 and a target user id. No pit-number resolution
     * or ApplyWheatCollector step is involved.
     */
    fun putOnWheat(roomId: String?, pitNumber: String?, user_id: String?) {
        viewModelScope.launch {
            roomRepository.applyWheat(roomId, pitNumber, 1, user_id).collect {
                when (it) {
                    is State.Error -> {}
                    is State.Loading -> {}
                    is State.Success -> {
                        putOnWheatFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The type and pit number are passed through as given. A success stores a new Any() in
     * closePitFlow.
     */
    fun closePit(type: String?, pitNumber: String?, roomId: String?) {
        viewModelScope.launch {
            roomRepository.closePit(type, pitNumber, roomId).collect {
                when (it) {
                    is State.Error -> {
                        closePitFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {
                        closePitFlow.value = State.Success(Any())
                    }
                    else -> {}
                }
            }
        }
    }

    fun closeAllPit(roomId: String?) {
        // Closing all pits reuses closePit with type "1" and a null pit number.
        val pitNumber: String? = null
        viewModelScope.launch {
            roomRepository.closePit("1", pitNumber, roomId).collect {
                when (it) {
                    is State.Error -> {
                        closeAllPitFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                    }

                    is State.Success -> {
                        closeAllPitFlow.value = State.Success(Any())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reports into clearCardiacFlow. Use clearCardiacSuspend when the caller needs to collect the
     * result itself.
     */
    fun clearCardiac(roomId: String?, pitNumber: String?) {
        viewModelScope.launch {
            roomRepository.clearCardiac(roomId, pitNumber).collect {
                when (it) {
                    is State.Error -> {
                        clearCardiacFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                    }

                    is State.Success -> {
                        clearCardiacFlow.value = State.Success(Any())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the same repository flow as clearCardiac without collecting it or updating
     * clearCardiacFlow.
     */
    suspend fun clearCardiacSuspend(roomId: String?, pitNumber: String?): Flow<State<Any>> {
        return roomRepository.clearCardiac(roomId, pitNumber)
    }

    /**
     * Mirrors all three states into roomUserShutUpFlow, with Loading forced to Loading(false).
     */
    fun roomUserShutUp(roomId: String?, userId: String?, type: Int) {
        viewModelScope.launch {
            roomRepository.roomUserShutUp(roomId, userId, type).collect {
                when (it) {
                    is State.Error -> {
                        roomUserShutUpFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        roomUserShutUpFlow.value = State.Loading(false)
                    }

                    is State.Success -> {
                        roomUserShutUpFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The callback takes no argument and fires only on success, so the caller gets no signal on
     * failure.
     */
    fun addRoomCollect(roomId: String?, type: Int, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.addRoomCollect(roomId, type).collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {
                        success.invoke()
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Mirrors all three states into roomBannerInfoFlow, with Loading forced to Loading(false).
     */
    fun roomBannerInfo(roomId: String?) {
        viewModelScope.launch {
            roomRepository.roomBannerInfo(roomId).collect {
                when (it) {
                    is State.Error -> {
                        roomBannerInfoFlow.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        roomBannerInfoFlow.value = State.Loading(false)
                    }

                    is State.Success -> {
                        roomBannerInfoFlow.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Loads the current user through userFiles and calls back on success only.
     */
    fun getUserInfo(success: (UserBean) -> Unit) {
        viewModelScope.launch {
            userRepository.userFiles().collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {
                    }

                    is State.Success -> {
                        success.invoke(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns without any request when RoomManager.roomId is null or empty. With init true the
     * request is still made, but nothing is posted.
     */
    fun getLeaderboardRewardInfo(init: Boolean? = false) {
        if (RoomManager.roomId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            // RoomManager.roomId is read again inside the coroutine, so it may differ from the
            // value checked above if it changed in between.
            leaderboardRepository.getLeaderboardRewardInfo(RoomManager.roomId).collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {
                        // A null init also skips the post, since null == false is false. Only an
                        // explicit false posts the reward info.
                        if (init == false) {
                            // The reward info is posted to EventBus subscribers rather than kept in
                            // a flow.
                            EventBus.getDefault().post(it.data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Pagination values are passed straight through, and each page replaces the previous value in
     * roomMaiRankResult.
     */
    fun getRoomMaiRank(room_id: String?, pit_number: String?, page: Int, per_page: Int) {
        viewModelScope.launch {
            roomRepository.getRoomMaiRankResult(room_id, pit_number, page, per_page).collect {
                when (it) {
                    is State.Error -> {
                        roomMaiRankResult.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        roomMaiRankResult.value = State.Loading(false)
                    }

                    is State.Success -> {
                        roomMaiRankResult.value = State.Success(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each page replaces the previous value in roomCardiacDetailsResult rather than adding to it.
     */
    fun getCardiacDetails(room_id: String?, user_id: String?, page: Int) {
        viewModelScope.launch {
            roomRepository.getCardiacDetails(room_id, user_id, page).collect {
                when (it) {
                    is State.Error -> {
                        roomCardiacDetailsResult.value = State.Error(it.e)
                    }

                    is State.Loading -> {
                        roomCardiacDetailsResult.value = State.Loading(false)

                    }

                    is State.Success -> {
                        roomCardiacDetailsResult.value = State.Success(it.data)

                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * The online-user page is delivered only through EventBus. Failures post nothing.
     */
    fun getRoomOnline(roomId: String?, page: Int) {
        viewModelScope.launch {
            roomRepository.getRoomOnline(roomId, page).collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {
                        EventBus.getDefault().post(it.data)
                    }
                    else -> {}
                }
            }
        }
    }
}
