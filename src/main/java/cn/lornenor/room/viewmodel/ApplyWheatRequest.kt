package cn.lornenor.room.viewmodel

import android.text.TextUtils

import cn.lornenor.base.manager.RoomManager

internal suspend fun RoomViewModel.applyWheatRequest(roomId: String?, pitNumber: String) {
    // Fall back to the current room when no room id is given
    val targetRoomId = if (TextUtils.isEmpty(roomId)) {
        RoomManager.roomId
    } else {
        roomId
    }
    val normalizedPitNumber = resolveApplyPitNumber(pitNumber)
    // Suspends until the flow completes; gets the caller's roomId, not the fallback.
    roomRepository.applyWheat(targetRoomId, normalizedPitNumber, 0, null).collect(ApplyWheatCollector(roomId))
}
