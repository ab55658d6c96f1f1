/*
 * Connects room actions in RoomRepository to the UI: each public method launches a coroutine in
 * viewModelScope that collects the repository's State flow. Most methods copy every emitted State
 * into a matching MutableStateFlow, which starts as State.Loading(false) and keeps only the latest
 * value. The two fenshen methods keep no flow and pass the data of each State.Success to a
 * callback. Collection stops when the ViewModel is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.LiveDataStatisticsResp
import cn.lornenor.base.bean.UserLiveProgressBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomToolViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    /**
     * Overlapping setRoomWheat calls all write here, so whichever emits last sets the value
     * observers see.
     */
    val setRoomWheatFlow =
        MutableStateFlow<State<Any>>(State.Loading(false))

    fun setRoomWheat(roomId: String?, rowWheat: Boolean) {
        viewModelScope.launch {
            // The Boolean is sent as a string: true becomes "2" and false becomes "1".
            roomRepository.setRoomWheat(roomId, if (rowWheat) "2" else "1").collect {
                setRoomWheatFlow.value = it
            }
        }
    }

    val setRoomCardiacFlow =
        MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * Kept apart from setRoomCardiacFlow so a clear result never overwrites a set result.
     */
    val clearRoomCardiacFlow =
        MutableStateFlow<State<Any>>(State.Loading(false))

    fun setRoomCardiac(roomId: String?, state: Int) {
        viewModelScope.launch {
            roomRepository.setRoomCardiac(roomId, state).collect {
                setRoomCardiacFlow.value = it
            }
        }
    }

    fun clearCardiac(roomId: String?, pitNumber: String?) {
        viewModelScope.launch {
            roomRepository.clearCardiac(roomId, pitNumber).collect {
                clearRoomCardiacFlow.value = it
            }
        }
    }

    fun fenshenStart(roomId: String?, success: (Any?) -> Unit) {
        viewModelScope.launch {
            roomRepository.fenshenStart(roomId, 9).collect {
                // Any other State is dropped, so success runs only if a State.Success arrives.
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }

    fun fenshenStop(roomId: String?, id: String?, success: (Any?) -> Unit) {
        viewModelScope.launch {
            roomRepository.fenshenStop(roomId, id).collect {
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }

    val userLiveProgressFlow =
        MutableStateFlow<State<UserLiveProgressBean>>(State.Loading(false))

    fun getUserLiveProgress(roomId: String?, page: Int) {
        viewModelScope.launch {
            roomRepository.userLiveProgress(roomId, page).collect {
                // Each page's result replaces the previous value, so earlier pages are not kept
                // here.
                userLiveProgressFlow.value = it
            }
        }
    }

    val liveDataStatisticsFlow =
        MutableStateFlow<State<LiveDataStatisticsResp>>(State.Loading(false))

    fun getLiveDataStatistics(roomId: String?) {
        viewModelScope.launch {
            roomRepository.getLiveDataStatistics(roomId).collect {
                liveDataStatisticsFlow.value = it
            }
        }
    }
}
