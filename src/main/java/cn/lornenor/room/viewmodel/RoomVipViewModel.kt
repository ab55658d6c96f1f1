/*
 * Holds the request state of five room VIP calls for observers: overview, rank page, levels,
 * transfer options and transfer result. Each state lives in a private MutableStateFlow that starts
 * as Loading(false) and is exposed through a read-only StateFlow view. Every public method
 * launches a coroutine in viewModelScope, sets its flow to Loading(true), then collects the
 * matching repository flow and stores each emitted State in turn, so observers see the latest
 * value. The calls run independently of each other, and all of them go through the one repository
 * instance.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.base.BaseRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RoomVipViewModel : ViewModel() {
    /**
     * One repository per ViewModel instance, shared by all five fetch methods.
     */
    private val repository = BaseRepository()

    private val _overviewFlow =
        MutableStateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipOverviewBean>>(cn.lornenor.base.net.State.Loading(false))
    /**
     * The cast only narrows the declared type; readers get the same flow object, but typed without
     * its value setter.
     */
    val overviewFlow =
        _overviewFlow as StateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipOverviewBean>>

    private val _rankFlow =
        MutableStateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipRankBean>>(cn.lornenor.base.net.State.Loading(false))
    val rankFlow = _rankFlow as StateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipRankBean>>

    private val _levelsFlow =
        MutableStateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipLevelsDataBean>>(cn.lornenor.base.net.State.Loading(false))
    val levelsFlow =
        _levelsFlow as StateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipLevelsDataBean>>

    private val _transferOptionsFlow =
        MutableStateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipTransferOptionsBean>>(cn.lornenor.base.net.State.Loading(false))
    val transferOptionsFlow =
        _transferOptionsFlow as StateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipTransferOptionsBean>>

    private val _transferResultFlow =
        MutableStateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipTransferResultBean>>(
            cn.lornenor.base.net.State.Loading(false)
        )
    val transferResultFlow =
        _transferResultFlow as StateFlow<cn.lornenor.base.net.State<cn.lornenor.base.bean.RoomVipTransferResultBean>>

    fun fetchRoomVipOverview(roomId: Long) {
        viewModelScope.launch {
            // Loading(true) is set before collecting, so observers see a request in progress even
            // before the repository emits anything.
            _overviewFlow.value = cn.lornenor.base.net.State.Loading(true)
            repository.getRoomVipOverview(roomId).collect {
                _overviewFlow.value = it
            }
        }
    }

    /**
     * With the defaults, fetchRoomVipRank(id) asks for page 1 with 20 entries per page.
     */
    fun fetchRoomVipRank(roomId: Long, page: Int  = 1, pageSize: Int= 20) {
        viewModelScope.launch {
            _rankFlow.value = cn.lornenor.base.net.State.Loading(true)
            repository.getRoomVipRank(roomId, page, pageSize).collect {
                _rankFlow.value = it
            }
        }
    }

    fun fetchRoomVipLevels() {
        viewModelScope.launch {
            _levelsFlow.value = cn.lornenor.base.net.State.Loading(true)
            repository.getRoomVipLevels().collect {
                _levelsFlow.value = it
            }
        }
    }

    fun fetchTransferOptions(targetRoomId: Long) {
        // A later call does not cancel an earlier one, so overlapping calls both write into this
        // flow and whichever emits last wins.
        viewModelScope.launch {
            _transferOptionsFlow.value = cn.lornenor.base.net.State.Loading(true)
            repository.getRoomVipTransferOptions(targetRoomId).collect {
                _transferOptionsFlow.value = it
            }
        }
    }

    fun executeTransfer(requestId: String, sourceRoomId: Long, targetRoomId: Long) {
        viewModelScope.launch {
            _transferResultFlow.value = cn.lornenor.base.net.State.Loading(true)
            // The three arguments are packed into a RoomVipTransferRequest in the order requestId,
            // sourceRoomId, targetRoomId.
            repository.executeRoomVipTransfer(
                cn.lornenor.base.bean.RoomVipTransferRequest(
                    requestId,
                    sourceRoomId,
                    targetRoomId
                )
            ).collect {
                // Each emitted State replaces the previous one, so the flow keeps only the latest
                // transfer outcome.
                _transferResultFlow.value = it
            }
        }
    }
}
