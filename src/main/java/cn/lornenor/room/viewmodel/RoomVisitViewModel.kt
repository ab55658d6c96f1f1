/*
 * Loads one page of a room's visitor list from BaseRepository and publishes each State it emits
 * through roomVisitResp, which holds State.Loading(false) until roomVisitList is first called.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RoomVisitorPageBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomVisitViewModel : ViewModel() {
    private val baseRepository: BaseRepository = BaseRepository()
    val roomVisitResp = MutableStateFlow<State<RoomVisitorPageBean>>(State.Loading(false))
    fun roomVisitList(roomId: String?, page: Int) {
        viewModelScope.launch {
            // Each call starts its own collector, and all of them write the same StateFlow, so the
            // latest emission replaces earlier ones.
            baseRepository.roomVisitList(roomId, page).collect {
                roomVisitResp.value = it
            }
        }
    }
}
