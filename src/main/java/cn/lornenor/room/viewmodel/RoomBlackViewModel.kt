/*
 * Exposes room data to observers through five MutableStateFlows, each filled by one method that
 * launches a coroutine in viewModelScope and collects a repository flow into it. Every flow starts
 * as Loading(false) and keeps that until its method delivers a value. The visitor list comes from
 * BaseRepository and the other calls go to RoomRepository. Two methods share
 * RoomRepository.addRorbid but publish into separate flows. The coroutines belong to
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.bean.RoomVisitorPageBean
import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomBlackViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    /**
     * Only getBlackList writes this flow, and it writes only Success values.
     */
    val blackListResp: MutableStateFlow<State<MutableList<RoomExtraModel.ManagerListBean?>?>> = MutableStateFlow(State.Loading(false))
    val blackUserResp: MutableStateFlow<State<String?>> = MutableStateFlow(State.Loading(false))
    val blackSearchUserResp: MutableStateFlow<State<String?>> = MutableStateFlow(State.Loading(false))
    val roomVisitResp: MutableStateFlow<State<RoomVisitorPageBean>> = MutableStateFlow(State.Loading(false))
    val getSearChUserFlow: MutableStateFlow<State<List<SearchUserModel>>> = MutableStateFlow(State.Loading(false))

    fun getBlackList(roomId: String?, page: Int?) {
        viewModelScope.launch {
            roomRepository.getRoomExtra(
                roomId,
                ""
            ).collect {
                // Loading and Error states are dropped, so a failed request leaves the flow at its
                // previous value; only the black_list part of the room data is kept, and it may be
                // null.
                if (it is State.Success) blackListResp.value = State.Success(it.data?.black_list)
            }
        }
    }

    fun addRorbid(roomId: String?, userId: String?, type: Int) {
        viewModelScope.launch {
            roomRepository.addRorbid(
                roomId,
                userId,
                type
            ).collect {
                // Success carries the user id, so observers learn which user was affected;
                // loading and error are passed on as they are.
                blackUserResp.value = when (it) {
                    is State.Success -> State.Success(userId)
                    is State.Loading -> State.Loading(it.show)
                    is State.Error -> State.Error(it.e)
                    is State.Init -> State.Init()
                }
            }
        }
    }

    /**
     * Makes the same request as addRorbid but reports into blackSearchUserResp, so observers of
     * one flow never see results meant for the other.
     */
    fun addSearchRorbid(roomId: String?, userId: String?, type: Int) {
        viewModelScope.launch {
            roomRepository.addRorbid(
                roomId,
                userId,
                type
            ).collect {
                blackSearchUserResp.value = when (it) {
                    is State.Success -> State.Success(userId)
                    is State.Loading -> State.Loading(it.show)
                    is State.Error -> State.Error(it.e)
                    is State.Init -> State.Init()
                }
            }
        }
    }

    fun roomVisitList(roomId: String?, page: Int) {
        viewModelScope.launch {
            baseRepository.roomVisitList(
                roomId,
                page
            ).collect {
                // Repository states are passed on unchanged, including Loading and Error.
                roomVisitResp.value = it
            }
        }
    }

    fun getSearChUser(roomId: String?,keyword:String,type:Int) {
        viewModelScope.launch {
            roomRepository.getSearChUser(roomId,keyword,type).collect {
                // Every state from the search flow is forwarded as it arrives, so a later call
                // overwrites the result of an earlier one.
                getSearChUserFlow.value = it
            }
        }
    }
}
