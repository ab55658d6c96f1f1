/*
 * Runs the pit countdown request and republishes each State the repository flow emits through one
 * StateFlow that observers read.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.PitCountDownBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomCountdownTimeViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    val pitCountDownFlow = MutableStateFlow<State<PitCountDownBean>>(State.Loading(false))

    fun pitCountDown(roomId: String?, pitNumber: String?, time: String) {
        // Each call starts its own collector, cancelled when the ViewModel is cleared; overlapping
        // calls interleave, leaving whichever value was emitted last.
        viewModelScope.launch {
            roomRepository.pitCountDown(roomId, pitNumber, time)
                .collect {
                    pitCountDownFlow.value = it
                }
        }
    }
}
