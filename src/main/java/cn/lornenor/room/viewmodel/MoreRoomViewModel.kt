/*
 * Loads the list of other rooms for a room id through the injected BaseRepository and publishes
 * each emitted State on moreRoomsFlow, which starts as State.Loading(false).
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.MoreRoomsItemBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MoreRoomViewModel @Inject constructor(
    private val baseRepository: BaseRepository
) : ViewModel() {

    private val _moreRoomsFlow = MutableStateFlow<State<List<MoreRoomsItemBean>?>>(State.Loading(false))
    /**
     * Assigned once instead of through a getter, but it still refers to the same flow object as
     * _moreRoomsFlow.
     */
    val moreRoomsFlow: MutableStateFlow<State<List<MoreRoomsItemBean>?>> = _moreRoomsFlow

    fun getMoreRooms(roomId: String?) {
        viewModelScope.launch {
            baseRepository.getMoreRooms(roomId).collect {
                _moreRoomsFlow.value = it
            }
        }
    }
}
