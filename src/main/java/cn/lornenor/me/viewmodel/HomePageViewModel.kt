/*
 * Loads a user's home page, label list and room data from repositories and exposes each as a state
 * flow that screens can observe. Follow, block and relationship requests report through callbacks
 * instead. Each call launches a coroutine in viewModelScope, so collection stops when the
 * ViewModel is cleared. Null ids are passed on as empty strings.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RelationHeartShip
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomePageViewModel : ViewModel() {

    private val userRepository = UserRepository()

    private val roomRepository = RoomRepository()

    /**
     * Starts as Loading(false) so observers have a value before the first request, and each
     * collected state replaces it.
     */
    val userHomeFlow = MutableStateFlow<State<UserHomeResp>>(State.Loading(false))

    val otherLabelListResult = MutableStateFlow<State<List<String>>>(State.Loading(false))

    val godInRoomResult = MutableStateFlow<State<Any>>(State.Loading(false))
    fun userHomePage(userId: String?, emchatUsername: String?) {
        viewModelScope.launch {
            userRepository.userHomePage(userId.orEmpty(), emchatUsername.orEmpty()).collect { state ->
                userHomeFlow.value = state
            }
        }

    }

    /**
     * Reacts only to Success and Loading, so any other state produces no callback; success
     * receives the requested type, not response data.
     */
    fun follow(
        userId: String?,
        type: Int,
        success: (Int) -> Unit,
        loading: (State.Loading<Any>) -> Unit
    ) {
        viewModelScope.launch {
            userRepository.follow(userId.orEmpty(), type).collect {
                if (it is State.Success) {
                    success(type)
                }
                if (it is State.Loading) {
                    loading(it)
                }
            }
        }
    }

    fun otherLabelList(userId: String?) {
        viewModelScope.launch {
            userRepository.otherLabelList(userId.orEmpty()).collect { state ->
                otherLabelListResult.value = state
            }
        }
    }


    /**
     * Gives loading only the Loading state's show flag.
     */
    fun blackUser(blackId: String?, type: Int, success: () -> Unit, loading: (Boolean) -> Unit) {
        viewModelScope.launch {
            userRepository.addBlackUser(blackId.orEmpty(), type).collect {
                if (it is State.Success) {
                    success()
                }

                if (it is State.Loading) {
                    loading(it.show)
                }
            }
        }
    }

    fun getGodRoom(userId: String?) {
        viewModelScope.launch {
            userRepository.getGodRoom(userId.orEmpty()).collect {
                godInRoomResult.value = it
            }
        }
    }

    /**
     * Invokes success only on Success, passing the RelationHeartShip payload; no other state
     * produces a callback.
     */
    fun getRelationShip(status: Int, page: Int, page_size: Int,userId:String?, success: (RelationHeartShip) -> Unit) {
        viewModelScope.launch {
            roomRepository.getRelationShip(status, page, page_size,userId.orEmpty()).collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
            }
        }
    }
}
