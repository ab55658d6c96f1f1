/*
 * Runs topic and balance requests from the two repositories in viewModelScope, collecting each
 * flow of State values they return. Headline info is mirrored into a StateFlow for observers. The
 * condition, send and balance calls pass only Success data to a callback, and the condition and
 * send calls also copy Loading flags into the shared loading LiveData. Each call starts a new
 * coroutine, so repeated calls collect in parallel.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.TopicConditionResp
import cn.lornenor.base.event.HeadLineInfo
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.topic.TopicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HeadlinesViewModel : ViewModel() {

    private val topicRepository = TopicRepository()
    private val baseRepository = BaseRepository()
    val loading = MutableLiveData(false)

    /**
     * Holds Loading(false) until getHeadInfo runs; after that, every emitted state replaces the
     * value, not only Success.
     */
    val getHeadInfoFlow = MutableStateFlow<State<HeadLineInfo>>(State.Loading(false))

    fun getHeadInfo() {
        viewModelScope.launch {
            topicRepository.getHeadInfo().collect {
                getHeadInfoFlow.value = it
            }
        }
    }

    fun roomTopicCondition(success: (data: TopicConditionResp) -> Unit) {
        viewModelScope.launch {
            topicRepository.roomTopicCondition().collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
                if (it is State.Loading) {
                    loading.value = it.show
                }

            }
        }
    }

    fun sendSquareHead(bid_gold: Long, content: String?, id: String?, success: (data: Any?) -> Unit) {
        viewModelScope.launch {
            topicRepository.sendSquareHead(bid_gold, content, id).collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
                if (it is State.Loading) {
                    loading.value = it.show
                }
            }
        }
    }

    //获取余额
    fun getBalance(success: (data: String) -> Unit) {
        // Loading states are not copied into loading here, and any state other than Success is
        // dropped.
        viewModelScope.launch {
            baseRepository.getBalance().collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
            }
        }
    }
}
