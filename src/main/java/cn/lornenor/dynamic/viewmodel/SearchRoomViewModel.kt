/*
 * Keeps two observable lists of favourite rooms: the full list and the search results. Each public
 * method launches a coroutine in viewModelScope. That coroutine collects a repository flow and
 * writes every State it emits into its own MutableStateFlow. Both flows start as
 * State.Loading(false) until the first emission arrives.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class SearchRoomViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    val roomFavoriteRoomResult = MutableStateFlow<State<List<RoomFavoriteBean>>>(State.Loading(false))
    val searchFavoriteRoomResult = MutableStateFlow<State<List<RoomFavoriteBean>>>(State.Loading(false))
    fun getRoomFavorite() {
        viewModelScope.launch {
             roomRepository.getRoomFavorite().collect {
                 roomFavoriteRoomResult.value = it
             }
        }
    }

    /**
     * Each call starts a separate collector, so repeated searches all write to
     * searchFavoriteRoomResult in the order their flows emit.
     */
    fun searchFavoriteRoom(roomName: String) {
        viewModelScope.launch {
            roomRepository.searchFavoriteRoom(roomName).collect {
                searchFavoriteRoomResult.value = it
            }
        }
    }
}
