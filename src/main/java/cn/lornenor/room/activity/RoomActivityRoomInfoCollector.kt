/*
 * On a successful room-info state with data, requests a Zego token and hands the room info to
 * RoomActivityJoinRoomCallback, which finishes joining. Other states and null data stop here.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomActivityRoomInfoCollector(
    private val activity: RoomActivity,
) : FlowCollector<State<RoomInfoResp>> {
    override suspend fun emit(value: State<RoomInfoResp>) {
        if (value !is State.Success) return
        val roomInfoResp = value.data ?: return
        // The token is requested for RoomManager.roomId, not the room id in the response.
        activity.roomViewModel.getZegoToken(
            RoomManager.roomId,
            "0",
            RoomActivityJoinRoomCallback(activity, roomInfoResp),
        )
    }
}
