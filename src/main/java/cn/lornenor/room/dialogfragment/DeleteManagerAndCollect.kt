/*
 * Removes mUserId as a manager of RoomManager.roomId and collects the result with a collector that
 * closes the dialog on success or error.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.manager.RoomManager

suspend fun UserInfoDialogFragment.deleteManagerAndCollect() {
    roomInfoModel.deleteManager(RoomManager.roomId, mUserId).collect(
        PopWindowResultCollector(this)
    )
}
