/*
 * Runs room-settings requests through RoomRepository and republishes their results as StateFlows
 * for the UI to observe. Most actions launch a coroutine in viewModelScope, collect the
 * repository's Flow and copy each emitted State into that action's own MutableStateFlow.
 * deleteManager and switchPublicScreen instead hand the repository Flow straight back to the
 * caller. Launched collections end when the ViewModel is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomInfoViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    /**
     * Every state flow starts as Loading(false), so an observer receives a value before any
     * request runs; a StateFlow keeps only its latest value.
     */
    val getRoomExtraFlow = MutableStateFlow<State<RoomExtraModel>>(State.Loading(false))
    val editRoomFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    val editFansClubBadgeFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    val addManagerFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    val getSearChUserFlow = MutableStateFlow<State<List<SearchUserModel>>>(State.Loading(false))

    val updatePasswordFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * Created lazily on first access, unlike the other flows.
     */
    val switchPublicScreenFlow : MutableStateFlow<State<Any>> by lazy { MutableStateFlow<State<Any>>(State.Loading(false)) }

    /**
     * The Flow is returned uncollected: the caller collects it in its own scope, and no state flow
     * here is updated.
     */
    suspend fun deleteManager(roomId: String?, userId: String?) : Flow<State<Any>>{
        return  roomRepository.deleteManager(roomId, userId)
    }

    /**
     * Each call launches a separate collector without cancelling earlier ones, so overlapping
     * calls all write to addManagerFlow and the last emission wins.
     */
    fun addManager(roomId: String?, userId: String?) {
        viewModelScope.launch {
            roomRepository.addManager(roomId, userId).collect {
                addManagerFlow.value = it
            }
        }
    }

    fun getSearChUser(roomId: String?, keyword: String,type:Int) {
        viewModelScope.launch {
            roomRepository.getSearChUser(roomId, keyword,type).collect {
                getSearChUserFlow.value = it
            }
        }
    }

    fun getRoomExtra(roomId: String?, password: String?) {
        viewModelScope.launch {
            roomRepository.getRoomExtra(roomId, password).collect { getRoomExtraFlow.value = it }
        }
    }

    fun editRoom(
        roomId: String?,
        coverPicture: String? = null,
        bgPicture: String? = null,
        password: String? = null,
        playing: String? = null,
        roomName: String? = null,
        labelId: String? = null,
        typeId: String? = null,
        greeting: String? = null,
        wheat: String? = null,
        is_password: String? = null,
    ) {
        viewModelScope.launch {
            // Arguments are passed positionally, so this order must match the repository's
            // parameter order.
            roomRepository.editRoom(
                roomId,
                coverPicture,
                bgPicture,
                password,
                playing,
                roomName,
                labelId,
                typeId,
                greeting,
                wheat,
                is_password
            ).collect { editRoomFlow.value = it }
        }
    }

    fun updatePassword(roomId: String?, password: String) {
        viewModelScope.launch {
            roomRepository.updatePassword(roomId, password)
                .collect { updatePasswordFlow .value = it }
        }
    }

    fun editFansClubBadge(roomId: String, name: String) {
        viewModelScope.launch {
            roomRepository.editFansClubBadge(roomId, name)
                .collect { editFansClubBadgeFlow .value = it }
        }
    }

    /**
     * Like deleteManager, the caller collects this Flow.
     */
    suspend fun switchPublicScreen(roomId: String?, status: String):  Flow<State<Any>> {
        return roomRepository.switchPublicScreen( roomId,status)
    }

}
