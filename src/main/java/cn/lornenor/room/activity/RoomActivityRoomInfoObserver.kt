/*
 * Suspends while collecting, so it needs its own coroutine.
 */
package cn.lornenor.room.activity

// 房间信息监听
internal suspend fun observeRoomInfo(activity: RoomActivity) {
    activity.roomViewModel.roomInfoFlow.collect(RoomActivityRoomInfoCollector(activity))
}
