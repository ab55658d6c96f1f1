/*
 * Loads the emoji list for a type into a state flow that the UI reads through the getter; for type
 * 1 a cached list is published first, then the repository's emissions replace it.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ExclusiveEmojiResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository

import com.blankj.utilcode.util.CacheMemoryUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EmojiViewModel : ViewModel() {
    private val roomRepository = RoomRepository()

    private val getFaceListFlow = MutableStateFlow<State<List<ExclusiveEmojiResp>?>>(State.Loading(false))

    fun getFaceList(type: Int) {
        if (type == 1) {
            try {
                // A missing entry publishes Success(null); a value that isn't a list throws and is
                // only logged, leaving the flow's previous value.
                val list = CacheMemoryUtils.getInstance()["commonEmojiList"] as List<ExclusiveEmojiResp>?
                getFaceListFlow.value = State.Success(list)
            } catch (e: Exception) {
                //转换异常
                e.printStackTrace()
            }
        }
        // Runs for every type, and each call adds another collector.
        viewModelScope.launch {
            roomRepository.faceList(type).collect {
                getFaceListFlow.value = it
            }
        }
    }

    fun getGetFaceListFlow(): MutableStateFlow<State<List<ExclusiveEmojiResp>?>> = getFaceListFlow
}
