/*
 * Exposes two repository queries, mic-place lists and paged duration lists, as state flows that a
 * screen can observe. Each call launches a coroutine in viewModelScope that writes every emitted
 * State into the matching flow. Both flows hold State.Loading(false) until the first emission, and
 * collection stops when the view model is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.DurationListBean
import cn.lornenor.base.bean.MicPlaceListBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomMicPlaceViewModel : ViewModel() {
    private val baseRepository = BaseRepository()

    val micPlaceListFlow =
        MutableStateFlow<State<List<MicPlaceListBean>>>(State.Loading(false))
    val mDurationListFlow =
        MutableStateFlow<State<DurationListBean>>(State.Loading(false))

    /**
     * Each call starts a new collector without stopping earlier ones, so with overlapping calls
     * micPlaceListFlow holds whichever emission arrives last.
     */
    fun getMicPlaceList(roomId: String?, timeStart: String?, timeEnd: String?) {
        this.viewModelScope.launch {
            baseRepository.getMicPlaceList(roomId, timeStart, timeEnd)
                .collect {
                    micPlaceListFlow.value = it
                }
        }
    }

    fun getDurationList(roomId: String?, time: String?, page: Int?) {
        this.viewModelScope.launch {
            baseRepository.getDurationList(roomId, time, page)
                .collect {
                    mDurationListFlow.value = it
                }
        }
    }
}
