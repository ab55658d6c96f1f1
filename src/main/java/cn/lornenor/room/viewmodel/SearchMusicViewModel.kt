/*
 * Backs the music search screen with three independent requests, one for the player model and two
 * searches against separate backends. Each request runs in viewModelScope and copies every State
 * its repository flow emits into its own MutableStateFlow. All three flows start as
 * State.Loading(false), so observers see that value until the matching method is called. The
 * methods share no state, so they can be called in any order.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.PlayerModelBean
import cn.lornenor.base.bean.ZegoMusicBean
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchMusicViewModel : ViewModel() {
    private val roomRepository: RoomRepository = RoomRepository()
    private val baseRepository: BaseRepository = BaseRepository()
    val playerModelFlow = MutableStateFlow<State<PlayerModelBean>>(State.Loading(false))
    val searchMusicResult = MutableStateFlow<State<List<MusicTable>>>(State.Loading(false))
    val searchZegoMusicResult = MutableStateFlow<State<List<ZegoMusicBean>>>(State.Loading(false))
    fun getPlayerModel() {
        viewModelScope.launch {
            baseRepository.getPlayerModel().collect {
                playerModelFlow.value = it
            }
        }
    }

    fun searchMusic(input: String, page: Int) {
        viewModelScope.launch {
            // The field and source arguments are fixed literals, so only the input text and page
            // vary between calls.
            roomRepository.searchMusic(input, "name", "netease", page).collect {
                searchMusicResult.value = it
            }
        }
    }

    fun searchZegoMusic(roomId: String?, keyword: String, page: Int) {
        viewModelScope.launch {
            // A null roomId is sent as an empty string, so the request still goes out.
            baseRepository.getMusicZegoSongs(roomId.orEmpty(), keyword, page).collect {
                // Repeated searches launch separate collectors on the same flow, so a slower
                // earlier search can overwrite a newer result.
                searchZegoMusicResult.value = it
            }
        }
    }
}
