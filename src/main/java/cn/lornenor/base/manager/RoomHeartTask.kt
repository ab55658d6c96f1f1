/*
 * Repeats while the coroutine is active and RoomManager is in a room. Each round sends the API
 * heartbeat and IM keep-alive, and refreshes the pit list only in the foreground while RongCloud
 * is not reconnecting.
 */
package cn.lornenor.base.manager

import cn.lornenor.base.utils.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.runRoomHeartTask() {
    while (isActive && RoomManager.isInRoom()) {
        RoomManager.startRoomHeart()      // API 心跳
        if (!RoomManager.isAppInBackground) {
            if (!RoomManager.isRongCloudReconnecting) {
                RoomManager.refreshPitList()  // 刷新麦位列表
            } else {
                AppLog.d("RoomManager", "RongCloud is reconnecting, skip refreshPitList")
            }
        }
        RoomManager.sendImKeepAlive()     // IM 心跳，前台和后台都发
        // Both branches give 10000 ms, so each round waits ten seconds in the foreground and in
        // the background.
        delay(if (RoomManager.isAppInBackground) 10000 else 10000)
    }
}
