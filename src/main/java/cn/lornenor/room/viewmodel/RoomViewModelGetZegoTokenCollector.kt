/*
 * Forwards the RoomInfoResp from a successful token request to the callback and ignores every
 * non-success State silently.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelGetZegoTokenCollector(
    private val success: (RoomInfoResp) -> Unit
) : FlowCollector<State<RoomInfoResp>> {
    override suspend fun emit(value: State<RoomInfoResp>) {
        if (value is State.Success) {
            success.invoke(value.data)
        }
    }
}
