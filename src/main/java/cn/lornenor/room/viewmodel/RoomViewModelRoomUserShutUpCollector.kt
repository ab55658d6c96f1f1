/*
 * Assigns every shut-up State to roomUserShutUpFlow; the type allows a Success with null
 * RoomShutUp data, which is forwarded as is.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.RoomShutUp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelRoomUserShutUpCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<RoomShutUp?>> {
    override suspend fun emit(value: State<RoomShutUp?>) {
        viewModel.roomUserShutUpFlow.value = value
    }
}
