/*
 * Holds the state for a dynamic list screen and for like, follow and recommend-room actions. Each
 * public method launches a coroutine in viewModelScope, collects a repository flow and writes what
 * it emits into one of the public MutableStateFlow fields for observers to read. Calls are
 * independent, so two overlapping calls on the same action write to the same flow and the latest
 * emission wins.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DynamicListViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()
    private val baseRepository = BaseRepository()
    /**
     * Starts as Success(null) so the list flow holds a value before any request; the action flows
     * below start as Loading(false) until their first emission.
     */
    val dynamicListResult = MutableStateFlow<State<DynamicListResp?>>(State.Success(null))
    val dynamicLikeResult = MutableStateFlow<State<Int>>(State.Loading(false))
    val dynamicUnLikeResult = MutableStateFlow<State<Int>>(State.Loading(false))
    val dynamicFollowResult = MutableStateFlow<State<Int>>(State.Loading(false))
    val dynamicUnFollowResult = MutableStateFlow<State<Int>>(State.Loading(false))
    val recommendRoomListResult = MutableStateFlow<State<List<DynamicTabList>>>(State.Loading(false))
    /**
     * Every state the repository emits is forwarded unchanged, unlike the action methods below.
     */
    fun getDynamicList(type: String, page: Int, typeId: Int) {
        viewModelScope.launch {
            dynamicRepository.getDynamicList(type, page, typeId).collect {
                dynamicListResult.value = it
            }
        }
    }

    fun getRecommendRoomList() {
        viewModelScope.launch {
            baseRepository.getRecommendRoomList().collect {
                recommendRoomListResult.value = it
            }
        }
    }

    fun dynamicLike(dynamic: Dynamic, position: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicLike(dynamic.id).collect {
                // Only Loading and Success are forwarded; any other state the repository emits
                // leaves dynamicLikeResult unchanged.
                if (it is State.Loading) {
                    dynamicLikeResult.value = State.Loading(it.show)
                }
                if (it is State.Success) {
                    // The success value is the dynamic's id rather than the response, so liking id
                    // 42 publishes Success(42).
                    dynamicLikeResult.value = State.Success(dynamic.id)
                }

            }
        }
    }

    fun dynamicFollow(dynamic: Dynamic, position: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicFollow(dynamic.id).collect {
                if (it is State.Loading) {
                    dynamicFollowResult.value = State.Loading(it.show)
                }
                if (it is State.Success) {
                    // Follow results carry the list position instead of the id, so following the
                    // item at position 3 publishes Success(3).
                    dynamicFollowResult.value = State.Success(position)

                }

            }
        }
    }

    /**
     * Takes a raw id rather than a Dynamic, but still reports the position on success.
     */
    fun dynamicUnFollow(id: Int, position: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnFollow(id).collect {
                if (it is State.Loading) {
                    dynamicUnFollowResult.value = State.Loading(it.show)
                }
                if (it is State.Success) {
                    dynamicUnFollowResult.value = State.Success(position)

                }

            }
        }
    }

    fun dynamicUnLike(dynamic: Dynamic, position: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnLike(dynamic.id).collect {
                if (it is State.Loading) {
                    dynamicUnLikeResult.value = State.Loading(it.show)
                }
                if (it is State.Success) {
                    // Mirrors dynamicLike: the success value is the dynamic's id.
                    dynamicUnLikeResult.value = State.Success(dynamic.id)
                }

            }
        }
    }
}
