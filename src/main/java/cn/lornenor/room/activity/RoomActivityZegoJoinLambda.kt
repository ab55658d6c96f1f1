/*
 * Joins a Zego room solo, using the stored value as its id and the token from the callback
 * argument. A null value becomes the text "null".
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.manager.RoomManager

internal class RoomActivityZegoJoinLambda(
    private val value: Int?,
    private val activity: RoomActivity,
) : (RoomInfoResp?) -> Unit {
    override fun invoke(it: RoomInfoResp?) {
        RoomManager.joinZegoRoomSolo(
            value.toString(),
            it?.zego_privilege_token,
            activity.createZegoJoinListener(),
        )
    }
}
