/*
 * Runs chat-label and user-info requests through UserRepository flows in viewModelScope and
 * publishes their results into separate MutableStateFlows, each starting as State.Loading(false).
 * The label-list and chat-tag calls pass on only Success states and send Loading states to the
 * shared showLoading LiveData. The god-info, god-check and label-update calls pass on every state
 * unchanged. Each call launches a new coroutine, which is cancelled when the ViewModel is cleared.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ChatLabelListResp
import cn.lornenor.base.bean.GodInfoBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatLabelViewModel : ViewModel() {

    private val userRepository = UserRepository()
    /**
     * Only chatUpdateLabel writes this flow, so collectors see Loading(false) until that call
     * emits.
     */
    val updateLabelResult: MutableStateFlow<State<Any>> = MutableStateFlow(State.Loading(false))

    /**
     * chatLabelList and getChatTag both write this flag, so when their calls overlap, the last
     * Loading state emitted decides its value.
     */
    val showLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val chatLabelListResult: MutableStateFlow<State<List<ChatLabelListResp>>> = MutableStateFlow(State.Loading(false))

    fun chatLabelList() {
        viewModelScope.launch {
            userRepository.chatLabelList().collect(object : FlowCollector<State<List<ChatLabelListResp>>> {
                override suspend fun emit(response: State<List<ChatLabelListResp>>) {
                    // Any state that is neither Success nor Loading matches no branch, so the
                    // previous result stays in the flow.
                    if (response is State.Success) {
                        chatLabelListResult.value = (response)
                    } else if (response is State.Loading) {
                        showLoading.value = response.show
                    }
                }

            })
        }
    }

    val getChatLabelListResult: MutableStateFlow<State<ChatLabelListResp>> = MutableStateFlow(State.Loading(false))

    fun getChatTag(friend_id: String) {
        viewModelScope.launch {
            userRepository.getChatTag(friend_id).collect(object : FlowCollector<State<ChatLabelListResp>> {
                override suspend fun emit(response: State<ChatLabelListResp>) {
                    if (response is State.Success) {
                        getChatLabelListResult.value = (response)
                    } else if (response is State.Loading) {
                        showLoading.value = response.show
                    }
                }

            })
        }
    }

    val godInfoResult: MutableStateFlow<State<GodInfoBean>> = MutableStateFlow(State.Loading(false))

    fun getGodInfo(userId: String?, dsId: String?) {
        viewModelScope.launch {
            userRepository.getGodInfo(userId, dsId).collect(object : FlowCollector<State<GodInfoBean>> {
                override suspend fun emit(response: State<GodInfoBean>) {
                    // Loading and failure states are passed on as well, so observers must handle
                    // every State case.
                    godInfoResult.value = (response)
                }

            })
        }
    }

    val godCheck: MutableStateFlow<State<Any>> = MutableStateFlow(State.Loading(false))

    /**
     * Kotlin allows this function to share its name with the godCheck flow property it fills.
     */
    fun godCheck(userId: String?) {
        viewModelScope.launch {
            userRepository.godCheck(userId).collect(object : FlowCollector<State<Any>> {
                override suspend fun emit(response: State<Any>) {
                    godCheck.value = (response)
                }

            })
        }
    }

    fun chatUpdateLabel(friend_id: String, label_id: String) {
        viewModelScope.launch {
            userRepository.chatUpdateLabel(friend_id, label_id).collect(object : FlowCollector<State<Any>> {
                override suspend fun emit(response: State<Any>) {
                    updateLabelResult.value = (response)
                }

            })
        }
    }

}
