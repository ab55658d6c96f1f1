/*
 * Connects the user and room repositories to the UI. Each public method launches a coroutine in
 * viewModelScope and collects the repository's flow of State values. It then either copies every
 * state into a flow the screen observes, or passes only successful data to a callback. The list
 * flows start as State.Loading(false), so observers get a value before any request finishes.
 * Repeated calls write to the same flow, so overlapping page requests appear in the order they
 * complete.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.bean.MessageCheckBean
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContactsViewModel : ViewModel() {
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    /**
     * Public and mutable, created on first access. Its first value is Loading(false), and
     * friendList overwrites it with each state it collects.
     */
    val friendListFlow: MutableStateFlow<State<FriendBean>> by lazy {
        MutableStateFlow<State<FriendBean>>(State.Loading(false))
    }
    private val _followListFlow = MutableStateFlow<State<FriendBean>>(State.Loading(false))
    val followListFlow: StateFlow<State<FriendBean>> = _followListFlow

    private val _fansListFlow = MutableStateFlow<State<FriendBean>>(State.Loading(false))
    val fansListFlow: StateFlow<State<FriendBean>> = _fansListFlow

    /**
     * Kept private here but returned as the mutable flow itself by getRoomFavoriteFlow, so the
     * receiver can also write to it.
     */
    private val roomFavorite =
        MutableStateFlow<State<List<RoomFavoriteBean>>>(State.Loading(false))

    fun followList(onlineStatus: String, page: Int) {
        viewModelScope.launch {
            userRepository.followList(onlineStatus, page).collect { state ->
                _followListFlow.value = state
            }
        }
    }

    fun fansList(onlineStatus: String, page: Int) {
        viewModelScope.launch {
            userRepository.fansList(onlineStatus, page).collect { state ->
                _fansListFlow.value = state
            }
        }
    }

    fun getRoomFavorite() {
        viewModelScope.launch {
            roomRepository.getRoomFavorite().collect { state ->
                roomFavorite.value = state
            }
        }
    }

    /**
     * The callback runs only on State.Success. Loading and other states are dropped without
     * telling the caller.
     */
    fun follow(userId: String?, type: Int, success: () -> Unit) {
        viewModelScope.launch {
            userRepository.follow(userId, type).collect { state ->
                if (state is State.Success) {
                    success.invoke()
                }
            }
        }
    }

    fun getMyInfo(success: (MyInfoResp) -> Unit) {
        viewModelScope.launch {
            userRepository.getMyInfo().collect { state ->
                if (state is State.Success) {
                    success.invoke(state.data)
                }
            }
        }
    }

    fun addRoomCollect(roomId: String?, type: Int, success: (Any) -> Unit) {
        viewModelScope.launch {
            roomRepository.addRoomCollect(roomId, type).collect { state ->
                if (state is State.Success) {
                    success.invoke(state.data)
                }
            }
        }
    }

    fun friendList(page: Int) {
        viewModelScope.launch {
            // The page size is fixed at 1000 per request; only the page number comes from the
            // caller.
            userRepository.friendList(page, 1000).collect { state ->
                friendListFlow.value = state
            }
        }
    }

    fun blackUser(blackId: String?, type: Int, success: () -> Unit, loading: (Boolean) -> Unit) {
        viewModelScope.launch {
            userRepository.addBlackUser(blackId, type).collect { state ->
                if (state is State.Success) {
                    success()
                }
                // This check is separate from the Success check. Each Loading state passes its
                // show flag to the caller, for example to show or hide a progress indicator.
                if(state is State.Loading) {
                    loading.invoke(state.show)
                }
            }
        }
    }

    fun getMsgCheck(hash: String, success: (MessageCheckBean) -> Unit) {
        // A hash shorter than five characters makes no request, and the callback never runs. For
        // example, "abcd" returns here at once.
        if (hash.length < 5) {
            return
        }
        viewModelScope.launch {
            roomRepository.getMsgCheck(hash).collect { state ->
                if (state is State.Success) {
                    success(state.data)
                }
            }
        }
    }

    fun getRoomFavoriteFlow() = roomFavorite
}
