/*
 * Forwards each room-info State from the flow unchanged into the view model's roomInfoFlow holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetNewRoomPureCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<RoomInfoResp>> {
    override suspend fun emit(value: State<RoomInfoResp>) {
        // Loading and Error states overwrite the last room info.
        viewModel.roomInfoFlow.value = value
    }
}
