/*
 * Fetches a game code and asks the repository to clear a room's game, copying every State each
 * repository flow emits into a public StateFlow for observers; both flows start as
 * State.Loading(false) until the first emission.
 */
package cn.lornenor.sud.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.GameCodeBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class GameViewModel : ViewModel() {
    private val baseRepository: BaseRepository = BaseRepository()
    val codeFlow: MutableStateFlow<State<GameCodeBean>> =
        MutableStateFlow(State.Loading(false))
    val gameClearFlow: MutableStateFlow<State<Any>> =
        MutableStateFlow(State.Loading(false))

    fun getCode() {
        // Each call starts a new collector without cancelling earlier ones, so overlapping calls
        // all write to codeFlow.
        viewModelScope.launch {
            baseRepository.getGameCode().collect {
                codeFlow.value = it
            }
        }
    }

    /**
     * 销毁游戏
     */
    fun gameClear(roomId: String) {
        viewModelScope.launch {
            baseRepository.gameClear(roomId).collect {
                gameClearFlow.value = it
            }
        }
    }

}
