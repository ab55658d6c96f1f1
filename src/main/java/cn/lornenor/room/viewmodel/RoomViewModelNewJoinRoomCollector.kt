/*
 * Mirrors each join-room State straight into the view model's joinRoomFlow, passing loading,
 * success and error alike without filtering.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelNewJoinRoomCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<RoomInfoResp>> {
    override suspend fun emit(value: State<RoomInfoResp>) {
        viewModel.joinRoomFlow.value = value
    }
}
