/*
 * Runs once the Zego token request answers. It sets up observers, completes the room join with the
 * earlier room info and the returned token (null if there is no response), then calls
 * initFenShenInfo(false).
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.manager.RoomManager

internal class RoomActivityJoinRoomCallback(
    private val activity: RoomActivity,
    private val roomInfoResp: RoomInfoResp,
) : (RoomInfoResp?) -> Unit {
    override fun invoke(it: RoomInfoResp?) {
        activity.initObserver()
        RoomManager.joinRoomSuccess(
            roomInfoResp,
            false,
            it?.zego_privilege_token,
            activity.createZegoJoinListener(),
        )
        activity.initFenShenInfo(false)
    }
}
