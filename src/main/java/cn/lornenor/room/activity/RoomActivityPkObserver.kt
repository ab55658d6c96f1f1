/*
 * Suspends while collecting, so launch it in its own coroutine.
 */
package cn.lornenor.room.activity

// PK房监听
internal suspend fun observeRoomPkDetail(activity: RoomActivity) {
    activity.pkViewModel.roomPkDetailFlow.collect(RoomActivityPkCollector(activity))
}
