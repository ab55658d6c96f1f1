/*
 * Loads a user's bosom-friend list and publishes it through a StateFlow. getBosomFriends collects
 * the repository flow, marks each entry with is_self, pads the list with blank entries up to six,
 * and for other users drops entries whose is_buy is 0. Non-success states are ignored, so the flow
 * keeps its last value.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.connect.ConnectRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BosomFriendViewModel : ViewModel() {

    private val connectRepository = ConnectRepository()
    /**
     * Starts as State.Loading(false) and afterwards is only replaced with a Success.
     */
    val bosomFriendsResp = MutableStateFlow<State<List<UserPulseBean>>>(State.Loading(false))

    fun getBosomFriends(userId: String?) {

        viewModelScope.launch {

            connectRepository.getBosomFriends(userId, null).collect { state ->
                if (state is State.Success) {
                    val friends = state.data
                    val bosomFriends = arrayListOf<UserPulseBean>()
                    // Every entry gets the same is_self, because the value depends only on userId.
                    friends?.forEach { data ->

                        data.is_self = if (AppConfig.isSelf(userId)) 1 else 0
                    }
                    if (!friends.isNullOrEmpty()) {
                        bosomFriends.addAll(friends)
                    }
                    // pad the list with empty slots up to six entries
                    for (i in (friends?.size ?: 0) until 6) {
                        // With three friends this loop adds indices 3 to 5, giving three blanks.
                        // With six or more friends it adds none, and a longer list is not trimmed.
                        bosomFriends.add(UserPulseBean())
                    }

                    // other users only see the slots that have been bought
                    if (!AppConfig.isSelf(userId)) {
                        val unbought = arrayListOf<UserPulseBean>()
                        bosomFriends.forEach { data ->
                            if (data.is_buy == 0) {
                                unbought.add(data)
                            }
                        }
                        bosomFriends.removeAll(unbought)
                    }

                    bosomFriendsResp.value = State.Success(bosomFriends)
                }
            }
        }
    }
}
