/*
 * Wraps room and user repository calls for a room user-info screen. Most methods launch a
 * coroutine in viewModelScope, collect the repository Flow of State and write each emission into a
 * matching MutableStateFlow, which the UI observes. Every such flow starts as State.Loading(false)
 * until its first call emits. follow instead returns the repository Flow to the caller, while
 * fenshenStop and giftWall hand only State.Success data to a callback and store nothing. All
 * launched coroutines are cancelled when the ViewModel is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.GiftBackResp
import cn.lornenor.base.bean.GiftSwitch
import cn.lornenor.base.bean.NewsUserBean
import cn.lornenor.base.bean.RelationHistoryResp
import cn.lornenor.base.bean.ReturningUsersBean
import cn.lornenor.base.bean.RoomShutUp
import cn.lornenor.base.bean.RoomUserInfoResp
import cn.lornenor.base.event.RoomBannedModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UserInfoViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own repositories, so no repository state is shared with
     * other ViewModels through these fields.
     */
    private val roomRepository = RoomRepository();
    private val baseRepository = BaseRepository()
    private val userRepository = UserRepository()

    //房间用户信息
    val getRoomUserInfoFlow = MutableStateFlow<State<RoomUserInfoResp>>(State.Loading(false))

    //房间礼物是否开启
    val getGiftSwitchFlow = MutableStateFlow<State<GiftSwitch>>(State.Loading(false))

    //用户房间禁言
    val roomUserShutUpFlow = MutableStateFlow<State<RoomShutUp>>(State.Loading(false))

    //房间禁言
    val setRoomBannedFlow = MutableStateFlow<State<RoomBannedModel>>(State.Loading(false))

    //踢出房间
    val kickOutFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * Holds the result of clearCardiac, typed Any because its payload is not read here.
     */
    val clearCardiacFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    //用户上麦
    val putOnWheatFlow = MutableStateFlow<State<ApplyWheatResp>>(State.Loading(false))

    //抱用户下麦
    val downUserWheat = MutableStateFlow<State<ApplyWheatResp>>(State.Loading(false))

    //屏蔽
    val blackUserResp = MutableStateFlow<State<Int>>(State.Loading(false))

    //当天注册用户
    val newsUserFlow = MutableStateFlow<State<List<NewsUserBean>>>(State.Loading(false))

    //回流用户
    val returningUsersFlow = MutableStateFlow<State<ReturningUsersBean>>(State.Loading(false))

    //关系记录
    val relationHistoryFlow = MutableStateFlow<State<RelationHistoryResp>>(State.Loading(false))

    //获取用户房间信息
    fun getRoomUserInfo(roomId: String?, userId: String?) {
        // Every call starts a new coroutine, so calls made close together run concurrently and the
        // flow ends up holding whichever emission arrives last.
        viewModelScope.launch {
            baseRepository.getRoomUserInfo(roomId, userId).collect {
                getRoomUserInfoFlow.value = it
            }
        }
    }

    //判断房间礼物是否开启
    fun getGiftSwitch() {
        viewModelScope.launch {
            baseRepository.getGiftSwitch().collect {
                getGiftSwitchFlow.value = it
            }
        }
    }

    /**
     * Nothing is stored here; the caller must collect the returned Flow itself, and each
     * collection runs the repository request it describes.
     */
    suspend fun follow(userId: String?, type: Int): Flow<State<Any>> {
        return userRepository.follow(userId, type)
    }

    //用户房间禁言
    fun roomUserShutUp(roomId: String?, userId: String?, type: Int) {
        viewModelScope.launch {
            roomRepository.roomUserShutUp(roomId, userId, type).collect {
                roomUserShutUpFlow.value = it
            }
        }
    }

    //禁言
    fun setRoomBanned(roomId: String?, userId: String?, type: Int) {
        viewModelScope.launch {
            roomRepository.setRoomBanned(roomId, userId, type).collect {
                setRoomBannedFlow.value = it
            }
        }
    }

    //剔除房间
    fun kickOut(userId: String?, roomId: String?) {
        viewModelScope.launch {
            roomRepository.kickOut(userId, roomId).collect {
                kickOutFlow.value = it
            }
        }
    }

    fun clearCardiac(roomId: String?, pitNumber: String?) {
        viewModelScope.launch {
            roomRepository.clearCardiac(roomId, pitNumber).collect {
                clearCardiacFlow.value = it
            }
        }
    }

    //邀请上麦
    fun putOnWheat(roomId: String?, pitNumber: String?, user_id: String?) {
        viewModelScope.launch {
            // The invite path passes 1 with the target user_id, while applyWheat passes 0 and
            // null; both write putOnWheatFlow, so an observer sees either result in the same flow.
            roomRepository.applyWheat(roomId, pitNumber, 1, user_id).collect {
                putOnWheatFlow.value = it
            }
        }
    }

    //申请上麦
    fun applyWheat(roomId: String?, pitNumber: String?) {
        viewModelScope.launch {
            // Applying for the caller's own seat sends no user id, unlike the invite in
            // putOnWheat.
            roomRepository.applyWheat(roomId, pitNumber, 0, null).collect {
                putOnWheatFlow.value = it
            }
        }
    }

    //抱用户下麦
    fun downUserWheat(pitNumber: String?, roomId: String?, userId: String?, embrace: Int) {
        viewModelScope.launch {
            // Results go to downUserWheat, a flow that shares its name with this method.
            roomRepository.downUserWheat(pitNumber, roomId, userId, embrace).collect {
                downUserWheat.value = it
            }
        }
    }

    //分身停止
    fun fenshenStop(roomId: String?, id: String?, success: (Any) -> Unit) {
        viewModelScope.launch {
            roomRepository.fenshenStop(roomId, id).collect {
                // Loading and error states are dropped, so the caller hears nothing on failure,
                // and the callback runs once for each Success emitted.
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }

    //屏蔽
    fun addRorbid(roomId: String?, userId: String?, type: Int) {
        viewModelScope.launch {
            roomRepository.addRorbid(roomId, userId, type).collect {
                // A success is replaced by State.Success(type), so the observer learns which type
                // was applied; for example, type 1 yields Success(1). Other states pass through an
                // unchecked cast that generic erasure lets through at runtime.
                blackUserResp.value = if (it is State.Success) State.Success(type) else it as State<Int>
            }
        }
    }

    fun giftWall(source: Int, roomId: String?, userId: String?, success: (GiftBackResp) -> Unit) {
        viewModelScope.launch {
            // source, roomId and userId are passed through, with a fixed "4" as the third
            // argument, and only Success data reaches the callback.
            roomRepository.giftWall(source, roomId, "4", userId).collect {
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }

    //获取今天注册用户
    fun getTodayRegisterUsers(page: Int) {
        viewModelScope.launch {
            userRepository.getTodayNewRegisterUsers(page).collect {
                newsUserFlow.value = it
            }
        }
    }

    //获取回流用户
    fun getReturningUsers(page: Int, pageSize: Int = 20) {
        // pageSize defaults to 20 when the caller gives only page.
        viewModelScope.launch {
            userRepository.getReturningUsers(page, pageSize).collect {
                returningUsersFlow.value = it
            }
        }
    }

    //获取关系记录
    fun getRelationHistory(userId: String?) {
        viewModelScope.launch {
            // Each call replaces the previous relation history in the flow rather than adding to
            // it.
            userRepository.getRelationHistory(userId).collect {
                relationHistoryFlow.value = it
            }
        }
    }
}
