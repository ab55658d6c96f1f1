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
            // Loading(true) is replaced directly by Success; no Loading(false) is sent in between.
            soloRoomList.value = State.Loading(true)
            delay(800) // 模拟网络延迟

            val mockList = mutableListOf<SoloRoomBean>()
            for (i in 1..10) {
                mockList.add(
                    SoloRoomBean(
                        id = "${page}_$i",
                        title = "个播房间  - $i",
                        coverUrl = "https://via.placeholder.com/150", // 测试图
                        onlineCount = (100..999).random().toString(),
                        roomNumber = "888$i",
                        hostName = "主播 $i",
                        roomType = if (i % 2 == 0) 2 else 1
                    )
                )
            }
            soloRoomList.value = State.Success(mockList)
        }
    }
}
