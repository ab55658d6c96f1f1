/*
 * Starts a PaiPai PK for the current room by running the view model's start flow.
 */
package cn.lornenor.room.fragment

import cn.lornenor.base.manager.RoomManager

internal class ConfirmClearGameStart(
    private val fragment: EmotionRoomPaiPaiPkFragment
) {
    suspend fun run() {
        // The empty collect only drives the flow, suspending run until it ends.
        fragment.pkViewModel.roomPaiPaiPkStartSuspend(RoomManager.roomId).collect { }
    }
}
