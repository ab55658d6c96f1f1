/*
 * The view model sends dynamic-list loads and like, unlike, follow and unfollow requests through a
 * DynamicRepository, each in viewModelScope, and publishes results in MutableStateFlow fields a UI
 * can observe. The list result passes the repository's State through unchanged. Each of the four
 * action methods forwards Loading with its show flag and turns Success into the caller's list
 * position, so an observer knows which row to update. Other State variants from the action flows
 * are not forwarded.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class MeDynamicListViewModel : ViewModel() {

    private val dynamicRepository = DynamicRepository()

    /**
     * Starts as Success(null), so an observer sees a success with no data before the first request
     * completes.
     */
    val dynamicListResult = MutableStateFlow<State<DynamicListResp?>>(
        State.Success(null)
    )

    /**
     * Loading(false) is the starting value for this and the other action flows, set before any
     * request runs.
     */
    val dynamicLikeResult = MutableStateFlow<State<Int>>(
        State.Loading(false)
    )
    val dynamicUnLikeResult = MutableStateFlow<State<Int>>(
        State.Loading(false)
    )
    val dynamicFollowResult = MutableStateFlow<State<Int>>(State.Loading(false))

    val dynamicUnFollowResult = MutableStateFlow<State<Int>>(State.Loading(false))

    /**
     * Nothing cancels earlier calls, so overlapping requests each write to dynamicListResult in
     * the order their states arrive.
     */
    fun getDynamicList(type: String, page: Int, userId: String) {
        viewModelScope.launch {
            dynamicRepository.getDynamicList(type, page, userId).collect {
                dynamicListResult.value = it
            }
        }
    }

    fun dynamicUnFollow(id: Int, position: Int) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnFollow(id).collect {
                if (it is State.Loading) {
                    dynamicUnFollowResult.value = State.Loading(it.show)
                }
                if (it is State.Success) {
                    // The response body is dropped and the caller's position is emitted instead;
                    // unfollowing the item at position 3 gives Success(3).
                    dynamicUnFollowResult.value = State.Success(position)
                }
            }
        }
    }

    fun dynamicLike(dynamic: Dynamic, position: Int) {
        viewModelScope.launch {
            // Only dynamic.id goes to the repository; position is used just to label the result.
            dynamicRepository.dynamicLike(dynamic.id).collect {
                if (it is State.Loading) {
                    dynamicLikeResult.value = State.Loading(it.show)
                }
                if (it is State.Success) {
                    dynamicLikeResult.value = State.Success(position)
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
                    dynamicFollowResult.value = State.Success(position)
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
                    dynamicUnLikeResult.value = State.Success(position)
                }
            }
        }
    }
}
