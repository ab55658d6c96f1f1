/*
 * Loads a dynamic's details and comment pages, posts replies, and runs follow, unfollow, delete,
 * like and unlike actions through DynamicRepository. Each public action launches a coroutine in
 * viewModelScope that collects the repository flow and writes what it emits into a holder.
 * Details, comment list and reply results go to StateFlows that start at State.Loading(false) and
 * receive every emitted state. The other five actions write to lazy LiveData that only receive
 * State.Success, and like and unlike also share canLike.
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

class DynamicDetailsViewModel : ViewModel() {
    private val dynamicRepository: DynamicRepository = DynamicRepository()

    private val dynamicListSuccess: MutableStateFlow<State<CommentListResp>> =
        MutableStateFlow(
            State.Loading(false)
        )
    private val _dynamicReplySuccess: MutableStateFlow<State<Any>> =
        MutableStateFlow(
            State.Loading(false)
        )
    private val _getDetailsSuccess: MutableStateFlow<State<Dynamic>> =
        MutableStateFlow(
            State.Loading(false)
        )

    /**
     * The getter returns the mutable flow itself, so callers can write to it as well as collect
     * from it.
     */
    fun getDynamicListSuccess(): MutableStateFlow<State<CommentListResp>> {
        return dynamicListSuccess
    }

    fun getDynamicReplySuccess(): MutableStateFlow<State<Any>> {
        return _dynamicReplySuccess
    }

    fun getGetDetailsSuccess(): MutableStateFlow<State<Dynamic>> {
        return _getDetailsSuccess
    }


    fun getDetails(id: Int) {
        viewModelScope.launch {
            // Each call starts another collector without cancelling earlier ones, so with
            // overlapping calls the flow holds whatever was emitted last.
            dynamicRepository.dynamicDetail(id).collect {
                _getDetailsSuccess.value = it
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

    /**
     * Nullable ids are passed through to the repository unchanged.
     */
    fun dynamicReply(id: Int, user_id: String?, parent_reply_id: String?, reply_to_id: String?,context:String) {
        viewModelScope.launch {
            dynamicRepository.dynamicReply(id, user_id, parent_reply_id, reply_to_id,context).collect {
                _dynamicReplySuccess.value = it
            }
        }

    }

    val dynamicFollow by lazy { MutableLiveData<Any>() }

    fun dynamicFollow(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicFollow(id).collect {
                // Loading and non-success states are dropped, so a failed follow leaves the
                // LiveData holding its previous value.
                if (it is State.Success) {
                    dynamicFollow.value = it
                }
            }
        }
    }

    val dynamicUnFollow by lazy { MutableLiveData<Any>() }

    fun dynamicUnFollow(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnFollow(id).collect {
                if (it is State.Success) {
                    dynamicUnFollow.value = it
                }
            }
        }
    }

    val deleteDynamic by lazy { MutableLiveData<Any>() }

    fun deleteDynamic(id: Int) {
        viewModelScope.launch {
            dynamicRepository.deleteDynamic(id).collect {
                if (it is State.Success) {
                    deleteDynamic.value = it
                }
            }
        }
    }

    /**
     * The LiveData is declared here, but the method of the same name further down is what writes
     * to it.
     */
    val dynamicUnLike by lazy { MutableLiveData<Any>() }

    fun dynamicLike(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicLike(id).collect {
                if (it is State.Success) {
                    dynamicLike.value = it
                } else if (it is State.Loading) {
                    // Only a Loading with show false sets canLike to true, while a Loading with
                    // show true changes nothing.
                    if(!it.show){
                        canLike.value = true
                    }
                }
            }
        }
    }

    val dynamicLike by lazy { MutableLiveData<Any>() }
    /**
     * Nothing here ever sets canLike to false; only the like and unlike collectors write to it,
     * and they only write true.
     */
    val canLike by lazy { MutableLiveData<Boolean>() }

    fun dynamicUnLike(id: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnLike(id).collect {
                if (it is State.Success) {
                    dynamicUnLike.value = it
                } else if (it is State.Loading) {
                    if(!it.show){
                        canLike.value = true
                    }
                }
            }
        }
    }

}
