/*
 * Supplies one page of solo rooms as State: getSoloRooms sets Loading(true), waits 800 ms, then
 * publishes Success with ten rooms built in place, replacing the previous page rather than
 * appending to it.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.SoloRoomBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SoloRoomViewModel : ViewModel() {
    val soloRoomList = MutableStateFlow<State<List<SoloRoomBean>>>(State.Loading(false))

    // 模拟网络请求
    fun getSoloRooms(page: Int) {
        viewModelScope.launch {
            soloRoomList.value = State.Loading(true)
            delay(800) // 模拟网络延迟

            val mockList = mutableListOf<SoloRoomBean>()
            for (i in 1..10) {
                mockList.add(
                    SoloRoomBean(
                        room_id = "${page}_$i",
                        room_name = "个播房间  - $i",
                        cover_picture = "https://via.placeholder.com/150", // 测试图
                        popularity = (100..999).random().toString(),
                        room_code = "888$i",
                        nickname = "主播 $i"
                    )
                )
            }
            soloRoomList.value = State.Success(mockList)
        }
    }
}
