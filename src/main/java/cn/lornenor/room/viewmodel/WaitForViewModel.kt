/*
 * Runs the repository requests for a room's mic applicants and for approving or deleting
 * applications, then publishes each request's results to a StateFlow. Every action has its own
 * flow, so the UI observes each action separately, and every flow starts at State.Loading(false)
 * before its first request.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ApplyWheatUsersResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * @Description ViewModel for the mic application waiting list: loads applicants and approves or removes them
 */
internal class WaitForViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    /**
     * A StateFlow keeps only the newest value, so collectors see the most recent state and may
     * skip intermediate states.
     */
    val applyWheatUsersFlow = MutableStateFlow<State<ApplyWheatUsersResp>>(State.Loading(false))
    fun applyWheatUsers() {
        // Each call starts a new coroutine, so overlapping calls all write into the same flow.
        viewModelScope.launch {
            // RoomManager.roomId is read when the call is made, not when the ViewModel is created.
            roomRepository.applyWheatUsers(RoomManager.roomId).collect {
                applyWheatUsersFlow.value = it
            }
        }
    }

    val agreeApplyFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    fun agreeApply(ids: String, roomId: String, pit_number: String) {
        viewModelScope.launch {
            roomRepository.agreeApply(ids, roomId, pit_number).collect {
                agreeApplyFlow.value = it
            }
        }
    }

    val agreeApplyAllFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    fun agreeApplyAll(roomId: String) {
        viewModelScope.launch {
            // Reuses agreeApply with null ids and pit number.
            roomRepository.agreeApply(null, roomId, null).collect {
                agreeApplyAllFlow.value = it
            }
        }
    }

    val deleteApplyFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    fun deleteApply(ids: String, roomId: String, pit_number: String) {
        viewModelScope.launch {
            roomRepository.deleteApply(ids, roomId, pit_number).collect {
                deleteApplyFlow.value = it
            }
        }
    }
}
