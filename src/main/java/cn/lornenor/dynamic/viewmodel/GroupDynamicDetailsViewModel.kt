/*
 * Holds the state for a group dynamic's detail screen and fetches it through DynamicRepository.
 * Each public method launches a coroutine in viewModelScope, collects the flow the repository
 * returns and publishes what arrives. Details, the comment list and replies push every State into
 * StateFlows. Follow, delete, like and unlike publish only State.Success to lazily created
 * LiveData. Like and unlike also share the canLike flag.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.CommentListResp
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GroupDynamicDetailsViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()

    /**
     * Each StateFlow starts at Loading(false), so a collector gets a value before any request.
     * Every later emission, success or not, replaces the current value.
     */
    val dynamicListSuccess = MutableStateFlow<State<CommentListResp>>(State.Loading(false))
    val getDetailsSuccess = MutableStateFlow<State<Dynamic>>(State.Loading(false))
    val dynamicReplySuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    fun getDetails(id: Int) {
        // Each call starts its own collector. Overlapping calls all write the same StateFlow, so
        // whichever emits last decides the value. Clearing the ViewModel cancels any collection
        // still running.
        viewModelScope.launch {
            dynamicRepository.dynamicDetail(id).collect {
                getDetailsSuccess.value = it
            }
        }
    }

    fun dynamicList(id: Int, page: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicList(id, page).collect {
                dynamicListSuccess.value = it
            }
        }
    }

    fun dynamicReply(id: Int, user_id: String?, context: String) {
        viewModelScope.launch {
            dynamicRepository.dynamicReply(id, user_id, null, null, context).collect {
                dynamicReplySuccess.value = it
            }
        }
    }

    /**
     * Only State.Success reaches this LiveData; every other state is dropped, so observers hear
     * nothing until a request succeeds.
     */
    val dynamicFollow: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    fun dynamicFollow(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicFollow(id).collect {
                when (it) {
                    is State.Success -> dynamicFollow.value = it
                    else -> {}
                }
            }
        }
    }

    val deleteDynamic: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    fun deleteDynamic(id: Int) {
        viewModelScope.launch {
            dynamicRepository.deleteDynamic(id).collect {
                when (it) {
                    is State.Success -> deleteDynamic.value = it
                    else -> {}
                }
            }
        }
    }

    val dynamicUnLike: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val dynamicLike: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    /**
     * Like and unlike share this flag. The code here only ever sets it to true, when a Loading
     * with show false arrives, and never sets it to false.
     */
    val canLike: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    fun dynamicLike(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicLike(id).collect {
                when (it) {
                    is State.Success -> {
                        dynamicLike.value = it
                    }
                    is State.Loading -> {
                        // Loading finished: allow the like button again
                        if (!it.show) {
                            canLike.value = true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun dynamicUnLike(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnLike(id).collect {
                when (it) {
                    is State.Success -> {
                        dynamicUnLike.value = it
                    }
                    is State.Loading -> {
                        // Uses the same Loading(show = false) rule as dynamicLike, so whichever
                        // request finishes loading first re-enables the shared flag.
                        if (!it.show) {
                            canLike.value = true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
