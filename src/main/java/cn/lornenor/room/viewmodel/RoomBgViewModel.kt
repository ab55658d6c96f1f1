/*
 * Serves the room background screen through BaseRepository. The balance, buying a background, a
 * paged list of one type, and applying a background to the room each write their own StateFlow,
 * and every flow starts at Loading(false). Only getRoomBackgroundList reshapes the states, so the
 * list arrives as a MutableList the screen can change.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RoomBgBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Room backgrounds: the balance, the list of a kind (type) per page, buying one and applying it
 * to the room.
 */
class RoomBgViewModel : ViewModel() {
    private val baseRepository = BaseRepository()

    val getBalanceFlow = MutableStateFlow<State<String>>(State.Loading(false))
    val buyRoomBgFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    val getBgListFlow = MutableStateFlow<State<MutableList<RoomBgBean>?>>(State.Loading(false))
    val setRoomBgFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    fun getBalance() {
        viewModelScope.launch {
            baseRepository.getBalance().collect {
                getBalanceFlow.value = it
            }
        }
    }

    fun buyRoomBg(roomBackgroundId: Int?, priceId: Int?, roomId: String?) {
        viewModelScope.launch {
            // A null roomId is sent as an empty string.
            baseRepository.buyRoomBg(roomBackgroundId, priceId, roomId ?: "").collect {
                buyRoomBgFlow.value = it
            }
        }
    }

    fun getRoomBackgroundList(roomId: String?, type: Int, page: Int) {
        viewModelScope.launch {
            // The three values go to the repository as a map, with page passed unchanged.
            baseRepository.getRoomBackgroundList(mapOf("room_id" to roomId, "type" to type, "page" to page)).collect {
                // Each state is rebuilt because the flow's type differs. A Success gets a fresh
                // copy from toMutableList, and the other three states keep their error or show
                // flag. Any new State subclass needs a branch here.
                getBgListFlow.value = when (it) {
                    is State.Success -> State.Success(it.data.toMutableList())
                    is State.Error -> State.Error(it.e)
                    is State.Loading -> State.Loading(it.show)
                    is State.Init -> State.Init()
                }
            }
        }
    }

    fun editRoomBg(id: Int?, roomId: String?) {
        viewModelScope.launch {
            // The chosen background's id and the room go as a map, and the result lands in
            // setRoomBgFlow.
            baseRepository.editRoomBg(mapOf("id" to id, "room_id" to roomId)).collect {
                setRoomBgFlow.value = it
            }
        }
    }
}
