/*
 * Copies the room info's Zego privilege token into RtcManager; a null response passes a null
 * token.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.manager.RtcManager

internal object RoomActivityZegoTokenUpdater : (RoomInfoResp?) -> Unit {
    override fun invoke(value: RoomInfoResp?) {
        RtcManager.setZegoToken(value?.zego_privilege_token)
    }

}
