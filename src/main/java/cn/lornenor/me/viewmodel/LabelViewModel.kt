/*
 * Loads the label list and submits label choices through UserRepository. The list result goes to
 * LiveData, with loading shown through showLoading, and the update result goes to a StateFlow.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ChatLabelListResp
import cn.lornenor.base.bean.LabelListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LabelViewModel :ViewModel(){
    private val userRepository = UserRepository()

    val updateLabelResult = MutableStateFlow<State<Any>>(State.Loading(false))
    val labelListResult by lazy { MutableLiveData<LabelListResp>() }
    val chatLabelListResult by lazy { MutableLiveData<ChatLabelListResp>() }
    val showLoading by lazy { MutableLiveData<Boolean>() }
    fun labelList() {
        viewModelScope.launch {
            userRepository.labelList().collect {
                // Error states match neither branch and are not published anywhere.
                if (it is State.Success) {
                    this@LabelViewModel.labelListResult.value = it.data
                } else if (it is State.Loading) {
                    showLoading.value = it.show
                }
            }

        }
    }

    fun updateLabel(label_ids: List<String>, customer_labels: List<String>) {
        viewModelScope.launch {
            // toMutableList passes new copies, so later changes to the caller's lists don't reach
            // the request. Every state, loading included, goes to updateLabelResult.
            userRepository.updateLabel(label_ids.toMutableList(), customer_labels.toMutableList()).collect {
                updateLabelResult.value = it
            }
        }
    }
}
