/*
 * Sends PK matching, seat ("pit") PK, PaiPai and game-status requests through PKRepository, each
 * inside viewModelScope. Most methods collect the returned Flow and copy every emitted State into
 * a MutableStateFlow kept for that one operation, so the UI observes the flow instead of the call.
 * The two status queries write to shared RoomManager holders instead. roomPkStatus also chains
 * into roomPaiPaiPkDetail, so its result arrives through roomPaiPaiPkDetailFlow.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.PaiPaiConfigResp
import cn.lornenor.base.bean.RoomPkMatchResp
import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.pk.PKRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PKMatchViewModel @Inject constructor(private val pkRepository: PKRepository) : ViewModel() {
    /**
     * Each flow starts as State.Loading, so an observer that subscribes before any request sees
     * Loading first.
     */
    val pkMatchFlow = MutableStateFlow<State<RoomPkMatchResp?>>(State.Loading())
    val pkCancelMatchFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val pkMatchAcceptFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val pkMatchRefuseFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val roomPkDetailFlow = MutableStateFlow<State<Pk?>>(State.Loading())
    val roomPkSwitchFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val roomPitPkFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val deleteRoomPitPkFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val roomPitPkDetailFlow = MutableStateFlow<State<RoomPitPkDetail?>>(State.Loading())
    val pkMicSwitchFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val roomPaiPaiPkFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val roomPaiPaiExtendFlow = MutableStateFlow<State<RoomPitPkDetail?>>(State.Loading())
    val roomPaiPaiEndFlow = MutableStateFlow<State<RoomPitPkDetail?>>(State.Loading())
    val roomPaiPaiPkDetailFlow = MutableStateFlow<State<RoomPitPkDetail?>>(State.Loading())
    val deleteRoomPaiPaiPkFlow = MutableStateFlow<State<Any?>>(State.Loading())
    val roomPaiPaiConfigFlow = MutableStateFlow<State<PaiPaiConfigResp?>>(State.Loading())

    val paipaiBindFlow = MutableStateFlow<State<Any?>>(State.Loading())

    /**
     * Each call launches its own collector. Repeated calls run side by side, and whichever request
     * emits last sets the flow's value.
     */
    fun pkMatch(roomId: String?, second: String?) {
        viewModelScope.launch {
            pkRepository.pkMatch(roomId, second).collect {
                pkMatchFlow.value = it
            }
        }
    }

    fun pkCancelMatch(id: Int?) {
        viewModelScope.launch {
            pkRepository.pkCancelMatch(id).collect {
                pkCancelMatchFlow.value = it
            }
        }
    }


    fun pkMatchAccept(id: Int?, roomId: String?) {
        viewModelScope.launch {
            pkRepository.pkMatchAccept(id, roomId).collect {
                pkMatchAcceptFlow.value = it
            }
        }
    }

    /**
     * Emissions are collected and dropped, so the caller gets no success or error signal from this
     * request.
     */
    fun sessionAbort(roomId: String?){
        viewModelScope.launch {
            pkRepository.sessionAbort(roomId).collect {
            }
        }
    }

    fun relationBind(roomId: String?,tier_id:String?) {
        viewModelScope.launch {
            // The repository receives tier_id first and roomId second, the reverse of this
            // method's parameter order.
            pkRepository.relationBind(tier_id,roomId).collect {
                paipaiBindFlow.value = it
            }
        }
    }

    fun pkMatchRefuse(id: Int?, roomId: String?) {
        viewModelScope.launch {
            pkRepository.pkMatchRefuse(id, roomId).collect {
                pkMatchRefuseFlow.value = it
            }
        }
    }

    fun roomPkDetail(id: Int?) {
        viewModelScope.launch {
            pkRepository.roomPkDetail(id).collect {
                roomPkDetailFlow.value = it
            }
        }
    }

    fun roomPkSwitch(roomId: String?, switch: String?) {
        viewModelScope.launch {
            pkRepository.roomPkSwitch(roomId, switch).collect {
                roomPkSwitchFlow.value = it
            }
        }
    }

    /**
     * 获取房间的PK id用于监听
     */
    fun roomPkStatus(roomId: String?) {
        // Only Success emissions are handled, and Loading or error states are ignored. A Success
        // with null data clears four RoomManager ids. Any other data starts a separate PaiPai
        // detail request.
        viewModelScope.launch {
            pkRepository.roomPkStatus(roomId).collect {
                if (it is State.Success) {
                    if (it.data == null) {
                        RoomManager.roomPkIdChanged.value = null
                        RoomManager.pkRoomIdChanged.value = null
                        RoomManager.groupPkIdChanged.value = null
                        RoomManager.paiPaiIdChanged.value=null
                    } else {
                        // For example, pk.id 42 becomes "42". If pk or its id is missing, null is
                        // passed on, and the detail request is still made.
                        val id = it.data?.pk?.id?.toString()
                        roomPaiPaiPkDetail(id)
                    }
                }
            }
        }
    }

    /**
     * 获取游戏pk
     */
    fun roomGameStatus(roomId: String?) {
        viewModelScope.launch {
            // The collector runs on viewModelScope's main dispatcher, so assigning value directly
            // is allowed here. postValue only delivers on a later main-thread pass.
            pkRepository.roomGameStatus(roomId).collect {
                if (it is State.Success) {
                    // For example, third_game_status 0 clears the game id. Status 1 with
                    // third_game_id 12 posts 12L. When data itself is null, the comparison is
                    // false, so null is posted.
                    if (it.data?.third_game_status == 0) {
                        RoomManager.gameIdChanged.value = null
                    } else {
                        RoomManager.gameIdChanged.postValue(it.data?.third_game_id?.toLong())
                    }
                }
            }
        }
    }

    fun roomPitPkDetail(id: String?) {
        viewModelScope.launch {
            pkRepository.roomPitPkDetail(id).collect {
                roomPitPkDetailFlow.value = it
            }
        }
    }

    fun roomPitPkStart(roomId: String?, second: String?) {
        viewModelScope.launch {
            pkRepository.roomPitPkStart(roomId, second).collect {
                roomPitPkFlow.value = it
            }
        }
    }

    fun deleteRoomPitPk(id: String) {
        viewModelScope.launch {
            pkRepository.deleteRoomPitPk(id).collect {
                // Only Success is forwarded. After a failure, the flow keeps Loading or the
                // previous Success, so observers never see the error.
                if (it is State.Success) {
                    deleteRoomPitPkFlow.value = it
                }
            }
        }
    }


    //拍拍PkDetail
    fun roomPaiPaiPkDetail(id: String?) {
        viewModelScope.launch {
            pkRepository.roomPaiPaiPkDetail(id).collect {
                roomPaiPaiPkDetailFlow.value = it
            }
        }
    }
    //拍拍延长
    fun roomPaiPaiExtend(roomId: String?,time:String?) {
        viewModelScope.launch {
            pkRepository.roomPaiPaiExtend(roomId,time).collect {
                roomPaiPaiExtendFlow.value = it
            }
        }
    }
    //拍拍结束
    fun roomPaiPaiEnd(roomId: String?) {
        viewModelScope.launch {
            pkRepository.roomPaiPaiEnd(roomId).collect {
                roomPaiPaiEndFlow.value = it
            }
        }
    }

    fun roomPaiPaiPkStart(roomId: String?) {
        viewModelScope.launch {
            pkRepository.roomPaiPaiPkStart(roomId).collect {
                roomPaiPaiPkFlow.value = it
            }
        }
    }
    /**
     * Returns the repository flow without collecting it. The caller must collect it to run the
     * request and read its states, and roomPaiPaiPkFlow is not updated.
     */
    suspend fun roomPaiPaiPkStartSuspend(roomId: String?):Flow<State<Any?>> = pkRepository.roomPaiPaiPkStart(roomId)

    fun deleteRoomPaiPaiPk(id: String) {
        viewModelScope.launch {
            pkRepository.deleteRoomPaiPaiPk(id).collect {
                // Like deleteRoomPitPk, only Success reaches the flow, so failed deletions are
                // invisible to its observers.
                if (it is State.Success) {
                    deleteRoomPaiPaiPkFlow.value = it
                }
            }
        }
    }
    fun roomPaiPaiConfig() {
        viewModelScope.launch {
            pkRepository.roomPaiPaiConfig().collect {
                // Config results are mirrored as-is, including Loading and errors, so observers
                // should check the State type before using the data.
                roomPaiPaiConfigFlow.value = it
            }
        }
    }


}
