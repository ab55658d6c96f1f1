/*
 * Loads a page of friends or searches friends by keyword through DynamicRepository, keeping each
 * query's latest state in its own StateFlow. The two operations share only the repository, so they
 * can run side by side.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.FriendListResp
import cn.lornenor.base.bean.SearchFriendResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FriendViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()
    val friendListResult = MutableStateFlow<State<FriendListResp>>(State.Loading(false))
    val searchFriendResult = MutableStateFlow<State<SearchFriendResp>>(State.Loading(false))

    fun getFriendList(page: Int) {
        // Requests for different pages do not cancel each other, and whichever collector emits
        // last sets friendListResult.
        viewModelScope.launch {
            dynamicRepository.friendList(page).collect {
                friendListResult.value = it
            }
        }
    }

    fun searchFriend(keyword: String?) {
        viewModelScope.launch {
            dynamicRepository.searchFriend(keyword).collect {
                searchFriendResult.value = it
            }
        }
    }
}
