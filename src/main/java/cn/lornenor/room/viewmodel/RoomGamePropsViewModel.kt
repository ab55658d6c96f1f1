/*
 * Loads interaction lists, the game list and game details, and uses a room prop. Each public
 * method launches a coroutine in viewModelScope that collects one repository flow into its own
 * StateFlow. The four StateFlows all start as State.Loading(false) and are independent, so callers
 * observe only the flow matching the request they made.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.GameSDkBean
import cn.lornenor.base.bean.InterActiveBean
import cn.lornenor.base.event.pk.RoomPitGameStart
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomGamePropsViewModel : ViewModel() {
    private val rankRepository = BaseRepository()
    private val roomRepository = RoomRepository()

    /**
     * Fed by getInterActive; holds the latest State emitted for the requested room and type.
     */
    val interActiveFlow = MutableStateFlow<State<InterActiveBean>>(State.Loading(false))
    val gameSdkFlow = MutableStateFlow<State<GameSDkBean>>(State.Loading(false))
    val gameDetailSdkFlow = MutableStateFlow<State<RoomPitGameStart>>(State.Loading(false))
    val useRoomPropFlow = MutableStateFlow<State<Any>>(State.Loading(false))


    /**
     * 获取互动列表
     */
    fun getInterActive(room_id: String?, type: Int) {
        viewModelScope.launch {
            // orEmpty turns a null room_id into an empty string before the request.
            rankRepository.getInterActive(room_id.orEmpty(), 100, type)
                .collect {
                    interActiveFlow.value = it
                }
        }
    }

    fun getGameList() {
        viewModelScope.launch {
            rankRepository.getGameList()
                .collect {
                    gameSdkFlow.value = it
                }
        }
    }

    /**
     * 获取游戏信息
     */
    fun getGameDetail(room_id: String?, game_id: String) {
        viewModelScope.launch {
            rankRepository.getGameInfo(room_id.orEmpty(), game_id)
                .collect {
                    gameDetailSdkFlow.value = it
                }
        }
    }

    /**
     * 使用麦位外道具
     */
    fun useRoomProp(id: Int) {
        // Room id and own pit number are read from RoomManager when the method is called, before
        // the coroutine starts, so later changes don't affect this request.
        val room_id = RoomManager.roomId
        val pit_number = RoomManager.getSelfPitNumber()
        viewModelScope.launch {
            roomRepository.useRoomPropNotWheat(room_id, pit_number, id)
                .collect {
                    useRoomPropFlow.value = it
                }
        }
    }
}
