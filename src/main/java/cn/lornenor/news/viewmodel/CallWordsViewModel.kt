/*
 * Manages saved common phrases for the UI: each public method launches a coroutine in
 * viewModelScope, collects a flow from RoomRepository and publishes what it emits to a matching
 * observable. The list, add, edit and sort results are StateFlows that start at Loading, so a
 * collector sees Loading before any call is made. Delete behaves differently and publishes the
 * list position it was given, not the state.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.CommonWordsResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CallWordsViewModel :ViewModel(){
    private val roomRepository: RoomRepository = RoomRepository()

    /**
     * 常用话语列表
     */
    val commonWordsListResp: MutableStateFlow<State<List<CommonWordsResp>>> by
        lazy { MutableStateFlow(State.Loading()) }

    /**
     * 添加常用语
     */
    val addCommonWordsResp: MutableStateFlow<State<Any>> by
        lazy { MutableStateFlow(State.Loading()) }

    /**
     * 编辑常用语
     */
    val editCommonWordsResp: MutableStateFlow<State<Any>> by
        lazy { MutableStateFlow(State.Loading()) }

    /**
     * 删除常用语
     */
    val deleteCommonWordsResp: MutableLiveData<Int> by
        lazy { MutableLiveData<Int>() }

    /**
     * 排序常用语
     */
    val sortCommonWordsResp: MutableStateFlow<State<Any>> by
        lazy { MutableStateFlow(State.Loading()) }

    fun commonWordsList() {
        // Each call starts a new collection without cancelling earlier ones, so overlapping calls
        // all write to the same StateFlow.
        viewModelScope.launch {
            roomRepository.commonWordsList().collect {
                commonWordsListResp.value = it
            }
        }
    }

    fun addCommonWords(content:String) {
        viewModelScope.launch {
            roomRepository.addCommonWords(content).collect {
                addCommonWordsResp.value = it
            }
        }
    }

    fun editCommonWords(content:String, id:Int) {
        viewModelScope.launch {
            roomRepository.editCommonWords(content, id).collect {
                editCommonWordsResp.value = it
            }
        }
    }

    /**
     * Only Success emissions are published, so Loading and failure states never reach observers of
     * deleteCommonWordsResp. The position is echoed back so the caller can remove that row.
     */
    fun deleteCommonWords(id:Int, position: Int) {
        viewModelScope.launch {
            roomRepository.deleteCommonWords(id).collect {
                if (it is State.Success) {
                    deleteCommonWordsResp.value = position
                }
            }
        }
    }

    fun sortCommonWords(sort_data:String) {
        viewModelScope.launch {
            roomRepository.sortCommonWords(sort_data).collect {
                sortCommonWordsResp.value = it
            }
        }
    }

}
