/*
 * Sends like, unlike, follow and unfollow requests for a dynamic and exposes each one's progress
 * as its own state flow. Each action launches a collection on viewModelScope, passing only the
 * dynamic's id to the repository and copying every emitted State into the matching result flow.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DynamicPreviewViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()
    /**
     * Each result flow starts as Loading(false); StateFlow skips a value equal to the current one,
     * so an identical repeated state is not re-delivered.
     */
    val dynamicLikeResult = MutableStateFlow<State<Any>>(State.Loading(false))
    val dynamicUnLikeResult = MutableStateFlow<State<Any>>(State.Loading(false))
    val dynamicFollowResult = MutableStateFlow<State<Any>>(State.Loading(false))
    val dynamicUnFollowResult = MutableStateFlow<State<Any>>(State.Loading(false))
    /**
     * Every call starts a separate coroutine, so rapid repeated calls run concurrently and their
     * emissions interleave in dynamicLikeResult.
     */
    fun dynamicLike(dynamic: Dynamic) {
        viewModelScope.launch {
            // Collection stops when the ViewModel is cleared, since viewModelScope is then
            // cancelled.
            dynamicRepository.dynamicLike(dynamic.id).collect {
                dynamicLikeResult.value = it
            }
        }
    }

    fun dynamicFollow(dynamic: Dynamic) {
        viewModelScope.launch {
            dynamicRepository.dynamicFollow(dynamic.id).collect {
                dynamicFollowResult.value = it
            }
        }
    }

    fun dynamicUnFollow(dynamic: Dynamic) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnFollow(dynamic.id).collect {
                dynamicUnFollowResult.value = it
            }
        }
    }

    fun dynamicUnLike(dynamic: Dynamic) {
        viewModelScope.launch {
            dynamicRepository.dynamicUnLike(dynamic.id).collect {
                dynamicUnLikeResult.value = it
            }
        }
    }
}
